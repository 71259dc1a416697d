/*
 * Loading presenter for a view callback: loadData raises Kotlin's uninitialized-property exception
 * naming userId, and destroy does nothing.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.ViewCallback;

import app.presenter.FragmentLifecycle;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileAchievementPresenterImpl extends LoadingPresenterImpl<ViewCallback> implements FragmentLifecycle {

    // userId is never assigned in this presenter
    @Override
    public final void loadData() {
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    @Override
    public final void destroy() {
    }
}
