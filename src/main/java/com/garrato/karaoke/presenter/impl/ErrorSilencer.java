/*
 * Supplies a shared one-argument callback that casts its argument to Throwable, throws if it is
 * null, and otherwise discards it and returns Unit; PlaylistPresenterImpl passes it as the failure
 * handler for renamePlaylist.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorSilencer extends Lambda implements Function1 {

    public static final ErrorSilencer INSTANCE = new ErrorSilencer();

    public ErrorSilencer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        return Unit.INSTANCE;
    }
}
