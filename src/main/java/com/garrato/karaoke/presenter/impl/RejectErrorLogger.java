/*
 * Error callback that shows the given throwable as an error toast through ToastUtil and returns
 * Unit; INSTANCE is one shared object with no fields.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RejectErrorLogger implements Function1<Throwable, Unit> {
    public static final RejectErrorLogger INSTANCE = new RejectErrorLogger();

    public RejectErrorLogger() {
    }

    @Override
    public Unit invoke(Throwable e) {
        ToastUtil.showError(e);
        return Unit.INSTANCE;
    }

}
