package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback for the map's record pages: rejects a null throwable and otherwise ignores it.
 */
public final class IgnoreErrorCallbackTwo extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreErrorCallbackTwo INSTANCE = new IgnoreErrorCallbackTwo();

    public IgnoreErrorCallbackTwo() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return Unit.INSTANCE;
    }
}
