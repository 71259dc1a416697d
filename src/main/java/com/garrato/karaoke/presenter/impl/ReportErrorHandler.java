/*
 * Error callback that shows the given Throwable as an error toast through ToastUtil.showError. The
 * blocked-users presenter passes the shared INSTANCE as its failure handler for unblocking, and a
 * null argument throws at the parameter check.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;

import app.util.ToastUtil;

public final class ReportErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReportErrorHandler INSTANCE = new ReportErrorHandler();

    public ReportErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        handle((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        NotificationSettingsView settingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }
}
