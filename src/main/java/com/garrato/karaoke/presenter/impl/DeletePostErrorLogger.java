/*
 * Shows any Throwable it receives as an error toast and returns Unit; the shared INSTANCE is the
 * failure callback for DiaryFeedPresenterImpl.showWarning's unfollowAction call.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeletePostErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final DeletePostErrorLogger INSTANCE = new DeletePostErrorLogger();

    public DeletePostErrorLogger() { super(1); }

    @Override
    public final Unit invoke(Throwable it) {
        ToastUtil.showError(it);
        return Unit.INSTANCE;
    }
}
