/*
 * Failure callback that ignores the error's details and shows the generic unknown-error toast; the
 * group post presenter passes its static instance to createGroupPost.
 */
package com.garrato.karaoke.presenter.impl;

import com.garrato.karaoke.R;

import app.util.ToastUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorToast extends Lambda implements Function1 {
    public static final ShowErrorToast instance = new ShowErrorToast();

    public ShowErrorToast() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts to Throwable first, so a non-Throwable argument fails before any toast appears.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");

        ToastUtil.show(R.string.error_unknown);
    }
}
