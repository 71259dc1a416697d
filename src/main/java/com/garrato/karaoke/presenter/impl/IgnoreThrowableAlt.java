/*
 * Behaves like IgnoreThrowable as a separate singleton: invoke casts its argument to Throwable,
 * throws on null, and returns Unit; InviteDuetPresenterImpl passes it when paging group friends.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Error callback that ignores the failure.
public final class IgnoreThrowableAlt extends Lambda implements Function1 {
    public static final IgnoreThrowableAlt INSTANCE = new IgnoreThrowableAlt();

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        return Unit.INSTANCE;
    }

    public IgnoreThrowableAlt() {
        super(1);
    }
}
