/*
 * Stateless singleton that shows every received throwable as an error toast through ToastUtil,
 * regardless of login or presenter state. invoke casts its argument, so a non-Throwable throws
 * ClassCastException.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;
import kotlin.Unit;
import app.view.NotificationSettingsView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorLogHandler extends Lambda implements Function1 {
    public static final ProfileErrorLogHandler INSTANCE = new ProfileErrorLogHandler();

    public ProfileErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        NotificationSettingsView settingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }
}
