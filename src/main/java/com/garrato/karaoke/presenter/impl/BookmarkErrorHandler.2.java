/*
 * Error callback that ProfileWaitDuetPresenterImpl.addRecord passes to followUserAction; it casts
 * the argument to Throwable, rejects null and shows the error as a toast through
 * ToastUtil.showError.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

public final class BookmarkErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BookmarkErrorHandler INSTANCE = new BookmarkErrorHandler();

    public BookmarkErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ToastUtil.showError(it);
        return kotlin.Unit.INSTANCE;
    }
}
