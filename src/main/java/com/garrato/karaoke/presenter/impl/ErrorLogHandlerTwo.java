/*
 * Behaves like ErrorLogHandler: its INSTANCE is the error callback that
 * ExplorePostPresenterImpl.hideItem passes to onMuteConfirmed, and it turns the Throwable into a
 * toast through ToastUtil.showError.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

import app.view.NotificationSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandlerTwo extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogHandlerTwo INSTANCE;

    public ErrorLogHandlerTwo() {
        super(1);
    }

    @Override
    public final Unit invoke(final Throwable it) {
        // A null throwable is rejected here, before ToastUtil is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        final NotificationSettingsView settingsView = ToastUtil.settings;
        ToastUtil.showError(it);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ErrorLogHandlerTwo();
    }
}
