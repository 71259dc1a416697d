/*
 * Error callback that drops the throwable and returns Unit, so a failure reported to it changes
 * nothing on screen.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreErrorHandler implements Function1<Throwable, Unit> {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {

    }

    @Override
    public Unit invoke(Throwable error) {
        return Unit.INSTANCE;
    }
}
