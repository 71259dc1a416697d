/*
 * Error callback that checks its argument is a non-null Throwable, then discards it and returns
 * Unit. A single shared INSTANCE serves every caller.
 */
package com.garrato.karaoke.presenter.impl;

public final class IgnoreError extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreError INSTANCE = new IgnoreError();

    public IgnoreError() {
        super(1);
    }

    @Override
    public final Object invoke(final Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) object, "it");
        return kotlin.Unit.INSTANCE;
    }
}
