/*
 * Error callback that accepts a Throwable and does nothing with it, for callers that ignore
 * failures. The one shared INSTANCE serves every caller, and a null argument still throws at the
 * parameter check.
 */
package com.garrato.karaoke.presenter.impl;

public final class NoOpErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpErrorHandler INSTANCE = new NoOpErrorHandler();

    public NoOpErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
    }
}
