/*
 * Wraps a bound reference to RecaptureActivity.finish() as a no-argument Kotlin function.
 * RecaptureActivity.onPrepare sets it as the record-confirm dialog's onShow callback.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FinishOnNegative extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((RecaptureActivity) this.receiver).finish();
        return Unit.INSTANCE;
    }

    public FinishOnNegative(Object target) {
        super(0, target, RecaptureActivity.class, "finish", "finish()V", 0);
    }
}
