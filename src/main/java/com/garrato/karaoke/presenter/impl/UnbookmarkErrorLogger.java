/*
 * Error callback that ProfileWaitDuetPresenterImpl.openRecord passes to inviteUser; it casts the
 * argument to Throwable, rejects null and shows it as an error toast.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

public final class UnbookmarkErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final UnbookmarkErrorLogger INSTANCE = new UnbookmarkErrorLogger();

    public UnbookmarkErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ToastUtil.showError(it);
        return kotlin.Unit.INSTANCE;
    }
}
