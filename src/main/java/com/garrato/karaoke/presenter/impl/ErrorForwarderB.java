/*
 * Error callback for showTrack's complete-duet branch, which calls loadCompleteDuetRecords. The
 * Throwable goes to the presenter's playerView.showError. The view is looked up when the callback
 * fires, not when it is built, and a view that is still null raises
 * UninitializedPropertyAccessException instead of dropping the error.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.SyncCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarderB extends Lambda implements Function1 {
    public final PlayerPresenterImpl presenter;

    public ErrorForwarderB(PlayerPresenterImpl playerPresenterImpl) {
        super(1);
        this.presenter = playerPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        SyncCallback playerView = this.presenter.playerView;
        if (playerView != null) {
            playerView.showError(it);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
