/*
 * Error callback for download requests: whatever the throwable is, it shows the generic
 * unknown-error toast and returns Unit. One shared instance lives in a static field.
 */
package com.garrato.karaoke.presenter.impl;

import com.garrato.karaoke.R;

import app.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestDownloadErrorHandler extends Lambda implements Function1 {
    public static final RequestDownloadErrorHandler instance = new RequestDownloadErrorHandler();

    public RequestDownloadErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry casts to Throwable, so any other argument fails here.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");

        ToastUtil.show(R.string.error_unknown);
    }
}
