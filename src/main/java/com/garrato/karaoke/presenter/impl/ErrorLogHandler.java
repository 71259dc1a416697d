/*
 * A stateless error callback, shared through its single INSTANCE, that hands any Throwable to
 * ToastUtil.showError and returns Unit, so it fits wherever a Function1<Throwable, Unit> error
 * handler is expected.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

import app.view.NotificationSettingsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogHandler INSTANCE;

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(final Throwable it) {
        // A null throwable fails here with Kotlin's null-parameter exception before any toast is
        // shown.
        Intrinsics.checkNotNullParameter(it, "it");
        final NotificationSettingsView settingsView = ToastUtil.settings;
        ToastUtil.showError(it);
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new ErrorLogHandler();
    }
}
