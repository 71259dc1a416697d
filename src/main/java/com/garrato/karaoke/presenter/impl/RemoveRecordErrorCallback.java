/*
 * Stateless failure callback for removeItem in the duet presenter; it shows the throwable through
 * ToastUtil.showError, and removeItem always passes this one shared INSTANCE.
 */
package com.garrato.karaoke.presenter.impl;

import app.util.ToastUtil;

public final class RemoveRecordErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final RemoveRecordErrorCallback INSTANCE = new RemoveRecordErrorCallback();

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ToastUtil.showError(it);
        return kotlin.Unit.INSTANCE;
    }

    public RemoveRecordErrorCallback() {
        super(1);
    }
}
