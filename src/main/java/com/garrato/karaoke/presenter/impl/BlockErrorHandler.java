/*
 * Error callback that takes a Throwable, throws if it is null, and shows it with
 * ToastUtil.showError. ProfilePresenterImpl.deleteRecord passes its shared INSTANCE as the failure
 * callback of repository.reportProfile.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class BlockErrorHandler extends Lambda implements Function1 {

    public static final BlockErrorHandler INSTANCE = new BlockErrorHandler();

    public BlockErrorHandler() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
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
