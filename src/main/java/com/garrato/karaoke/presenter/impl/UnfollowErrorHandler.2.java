/*
 * Error callback that casts its argument to Throwable, throws if it is null, and shows it with
 * ToastUtil.showError. ProfilePresenterImpl.clearCache passes its shared INSTANCE as the failure
 * callback of repository.updateProfile.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class UnfollowErrorHandler extends Lambda implements Function1 {

    public static final UnfollowErrorHandler INSTANCE = new UnfollowErrorHandler();

    public UnfollowErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable) value;
        Intrinsics.checkNotNullParameter(error, "it");
        NotificationSettingsView settings = ToastUtil.settings;
        ToastUtil.showError(error);
        return Unit.INSTANCE;
    }
}
