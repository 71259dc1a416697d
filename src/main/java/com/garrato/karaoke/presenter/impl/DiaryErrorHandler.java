/*
 * Error callback for the diary presenter. It shows the error as a toast only while the presenter's
 * service reports no logged-in user; when a user is logged in, the error is dropped silently.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;
import kotlin.Unit;
import app.view.NotificationSettingsView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiaryErrorHandler extends Lambda implements Function1 {
    public final DiaryPresenterImpl presenter;

    public DiaryErrorHandler(DiaryPresenterImpl diaryPresenterImpl) {
        super(1);
        this.presenter = diaryPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "error");
        // Login state is read when the error arrives, not when the handler was created.
        if (!this.presenter.service.isLoggedIn()) {
            NotificationSettingsView settingsView = ToastUtil.settings;
            ToastUtil.showError(th);
        }
        return Unit.INSTANCE;
    }
}
