/*
 * Stateless singleton error callback for follow requests that shows every received throwable as an
 * error toast through ToastUtil. It touches no presenter state and has no login condition.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;
import kotlin.Unit;
import app.view.NotificationSettingsView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowErrorLogHandler extends Lambda implements Function1 {
    public static final FollowErrorLogHandler INSTANCE = new FollowErrorLogHandler();

    public FollowErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return Unit.INSTANCE;
    }

    /**
     * invoke casts its argument before calling this, so a non-Throwable fails with
     * ClassCastException first.
     */
    public final void handle(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        NotificationSettingsView settingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }
}
