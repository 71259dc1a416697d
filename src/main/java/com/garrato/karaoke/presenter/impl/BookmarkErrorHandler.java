package com.garrato.karaoke.presenter.impl;

import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.ToastUtil;

/**
 * bookmarkRecord failures show a toast, and the view gets no onBookmarkChanged call for that
 * record.
 */
public final class BookmarkErrorHandler extends Lambda implements Function1 {

    public static final BookmarkErrorHandler INSTANCE = new BookmarkErrorHandler();

    public BookmarkErrorHandler() {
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
