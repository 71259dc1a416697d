/*
 * Error callback for the profile presenter that shows a toast only when the presenter reports no
 * logged-in user. Errors raised while a user is logged in are swallowed.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;
import kotlin.Unit;
import app.view.NotificationSettingsView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorHandler extends Lambda implements Function1 {
    public final ProfilePresenterImpl presenter;

    public ProfileErrorHandler(ProfilePresenterImpl profilePresenterImpl) {
        super(1);
        this.presenter = profilePresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // Login state is read when the error arrives, not when the handler was built.
        if (!this.presenter.isLoggedIn()) {
            NotificationSettingsView settingsView = ToastUtil.settings;
            ToastUtil.showError(th);
        }
        return Unit.INSTANCE;
    }
}
