/*
 * Stateless failure callback that shows the throwable through ToastUtil.showError; insertItem in
 * the duet presenter passes this shared singleton as the error handler of searchUsers.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

public final class RecordDeleteErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RecordDeleteErrorCallback INSTANCE = new RecordDeleteErrorCallback();

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ToastUtil.showError(it);
        return kotlin.Unit.INSTANCE;
    }

    public RecordDeleteErrorCallback() {
        super(1);
    }
}
