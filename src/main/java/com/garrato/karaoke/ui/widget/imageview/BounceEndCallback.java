/*
 * A shared, stateless Kotlin function object that takes no arguments and returns Unit without
 * doing anything; the bounce animator starts with it as its finish callback.
 */
package com.garrato.karaoke.ui.widget.imageview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BounceEndCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final BounceEndCallback INSTANCE = new BounceEndCallback();

    public BounceEndCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
