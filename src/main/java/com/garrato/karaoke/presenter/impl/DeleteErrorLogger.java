/*
 * Error callback that ProfileWaitDuetPresenterImpl.removeRecord passes to searchUser; it casts the
 * argument to Throwable, rejects null and shows it as an error toast.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

public final class DeleteErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final DeleteErrorLogger INSTANCE = new DeleteErrorLogger();

    public DeleteErrorLogger() {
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
