/*
 * Handles errors from the map presenter's heat point load. It keeps no state, so one shared
 * INSTANCE is used, and each failure is only printed to the standard error stream.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that prints the throwable's stack trace and otherwise ignores it.
 */
public final class PrintStackTraceCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final PrintStackTraceCallback INSTANCE = new PrintStackTraceCallback();

    public PrintStackTraceCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        // A null throwable fails the Kotlin null check before anything is printed.
        Intrinsics.checkNotNullParameter(th, "it");
        th.printStackTrace();
        return Unit.INSTANCE;
    }
}
