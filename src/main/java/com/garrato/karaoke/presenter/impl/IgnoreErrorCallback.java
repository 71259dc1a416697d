/*
 * Error callback that discards any Throwable and returns Unit; the shared INSTANCE serves calls
 * that need no failure handling, such as the diary follow-status refresh.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorCallback extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable)o, "it");
        return Unit.INSTANCE;
    }

    public IgnoreErrorCallback() {
        super(1);
    }
    public static final IgnoreErrorCallback INSTANCE = new IgnoreErrorCallback();
}
