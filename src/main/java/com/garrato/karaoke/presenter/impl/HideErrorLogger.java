/*
 * Error callback that ProfileWaitDuetPresenterImpl.deleteRecord passes to unblockUser; it casts
 * the argument to Throwable, rejects null and shows it as an error toast.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

public final class HideErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HideErrorLogger INSTANCE = new HideErrorLogger();

    public HideErrorLogger() {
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
