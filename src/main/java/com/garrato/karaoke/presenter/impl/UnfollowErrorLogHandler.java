/*
 * Stateless singleton error callback that shows every received throwable as an error toast. It is
 * the error handler that addItem in ZaloUserSuggestionPresenterImpl passes to unfollowSuggested.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;
import kotlin.Unit;
import app.view.NotificationSettingsView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnfollowErrorLogHandler extends Lambda implements Function1 {
    public static final UnfollowErrorLogHandler INSTANCE = new UnfollowErrorLogHandler();

    public UnfollowErrorLogHandler() {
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
