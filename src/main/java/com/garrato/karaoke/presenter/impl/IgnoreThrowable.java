/*
 * A shared one-argument Kotlin function object whose invoke only rejects a null or non-Throwable
 * argument and otherwise returns Unit, so INSTANCE can fill any failure-callback slot.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Error callback that ignores the failure.
public final class IgnoreThrowable extends Lambda implements Function1 {
    public static final IgnoreThrowable INSTANCE = new IgnoreThrowable();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        return Unit.INSTANCE;
    }

    public IgnoreThrowable() {
        super(1);
    }
}
