/*
 * Supplies one shared error callback, used by the gift presenter when sending a gift, so that
 * failures pass silently.
 */
package com.garrato.karaoke.presenter.impl;

/* Error callback that ignores the error. */
public final class NoOpErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument still fails the Kotlin null check; any Throwable is dropped and Unit is
        // returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return kotlin.Unit.INSTANCE;
    }
}
