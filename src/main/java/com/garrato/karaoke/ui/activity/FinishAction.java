/*
 * Wraps SingerFansActivity.finish() as a no-argument Kotlin function bound to one activity, so the
 * fans broadcast receiver can close that screen and return Unit.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class FinishAction extends FunctionReference implements Function0 {
    public FinishAction(Object $receiver) {
        super(0, $receiver, SingerFansActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SingerFansActivity) this.receiver).finish();
        return Unit.INSTANCE;
    }
}
