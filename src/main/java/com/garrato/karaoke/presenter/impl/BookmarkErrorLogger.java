/*
 * Error callback that ProfileWaitDuetPresenterImpl.selectRecord passes to blockUser; it casts the
 * argument to Throwable, rejects null and shows it as an error toast, keeping no state.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

public final class BookmarkErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BookmarkErrorLogger INSTANCE = new BookmarkErrorLogger();

    public BookmarkErrorLogger() {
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
