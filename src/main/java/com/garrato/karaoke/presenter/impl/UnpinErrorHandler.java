/*
 * Error callback that casts its argument to Throwable, throws if it is null, and shows it through
 * ToastUtil.showError. ProfilePresenterImpl.unpinRecord passes its shared INSTANCE for
 * repository.loadProfileFeed.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class UnpinErrorHandler extends Lambda implements Function1 {

    public static final UnpinErrorHandler INSTANCE = new UnpinErrorHandler();

    public UnpinErrorHandler() {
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
