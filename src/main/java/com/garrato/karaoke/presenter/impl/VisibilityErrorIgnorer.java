/*
 * Error callback that accepts a Throwable, throws if it is null, and otherwise ignores it.
 * ProfilePresenterImpl.setMuted passes it, so a failed profile reload after login leaves the shown
 * profile unchanged.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityErrorIgnorer extends Lambda implements Function1 {

    public static final VisibilityErrorIgnorer INSTANCE = new VisibilityErrorIgnorer();

    public VisibilityErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        return Unit.INSTANCE;
    }
}
