/*
 * Error callback for the reportGroup request that GroupFeedPresenterImpl.openProfile makes. It
 * casts its argument to Throwable, fails fast on null, and toasts it with ToastUtil.showError,
 * returning Unit.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

import app.view.NotificationSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveUserCommentsErrorLogger extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance is passed on every call.
     */
    public static final RemoveUserCommentsErrorLogger INSTANCE = new RemoveUserCommentsErrorLogger();

    public RemoveUserCommentsErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "");
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
        return Unit.INSTANCE;
    }
}
