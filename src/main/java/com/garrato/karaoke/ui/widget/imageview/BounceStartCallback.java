/*
 * A shared, stateless Kotlin function object that takes no arguments and does nothing but return
 * Unit; the bounce animator swaps it in once its finish callback has run.
 */
package com.garrato.karaoke.ui.widget.imageview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BounceStartCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final BounceStartCallback INSTANCE = new BounceStartCallback();

    public BounceStartCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
