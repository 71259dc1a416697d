/*
 * Error callback that casts its argument to Throwable, throws if it is null, and shows it as a
 * toast. ProfilePresenterImpl.showTitle passes its shared INSTANCE when calling
 * repository.loadProfileGifts.
 */
package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

public final class UnlistRecordErrorHandler extends Lambda implements Function1 {

    public static final UnlistRecordErrorHandler INSTANCE = new UnlistRecordErrorHandler();

    public UnlistRecordErrorHandler() {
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
