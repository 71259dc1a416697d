/*
 * Shared error callback for unfollow requests. The Kotlin check rejects a null throwable, and any
 * real one is shown to the user through ToastUtil.showError, with Unit returned so the object fits
 * Function1.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.ToastUtil;

public final class UnfollowErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final UnfollowErrorHandler INSTANCE = new UnfollowErrorHandler();

    public UnfollowErrorHandler() {
        super(1);
    }

    @Override
    public final Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        ToastUtil.showError(th);
        return Unit.INSTANCE;
    }
}
