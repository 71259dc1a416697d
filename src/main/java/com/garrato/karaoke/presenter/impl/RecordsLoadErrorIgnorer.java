/*
 * Error callback that accepts a Throwable, throws if it is null, and otherwise does nothing.
 * ProfilePresenterImpl.hideControls passes it, so a failed records reload leaves the current list
 * on screen.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordsLoadErrorIgnorer extends Lambda implements Function1 {

    public static final RecordsLoadErrorIgnorer INSTANCE = new RecordsLoadErrorIgnorer();

    public RecordsLoadErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        return Unit.INSTANCE;
    }
}
