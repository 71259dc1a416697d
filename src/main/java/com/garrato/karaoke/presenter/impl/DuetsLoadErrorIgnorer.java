/*
 * Error callback that accepts a Throwable, throws if it is null, and otherwise does nothing.
 * ProfilePresenterImpl.start passes it when it reloads only the duets, so a failed reload leaves
 * the screen as it was.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DuetsLoadErrorIgnorer extends Lambda implements Function1 {

    public static final DuetsLoadErrorIgnorer INSTANCE = new DuetsLoadErrorIgnorer();

    public DuetsLoadErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        return Unit.INSTANCE;
    }
}
