/*
 * Error callback that accepts a Throwable, throws if it is null, and otherwise ignores it.
 * ProfilePresenterImpl.start passes it when new data forces a full profile reload, so that failure
 * keeps the profile already shown.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLoadErrorIgnorer extends Lambda implements Function1 {

    public static final ProfileLoadErrorIgnorer INSTANCE = new ProfileLoadErrorIgnorer();

    public ProfileLoadErrorIgnorer() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        return Unit.INSTANCE;
    }
}
