/*
 * Shared failure callback that shows any Throwable as an error toast through ToastUtil and returns
 * Unit. GroupApplicantPresenterImpl.addItem passes its single INSTANCE as the error handler for
 * its request.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ToastUtil;

public final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable th2 = th;
        Intrinsics.checkNotNullParameter(th2, "e");
        ToastUtil.showError(th2);
        return Unit.INSTANCE;
    }
}
