/*
 * Forwards a failed half-duet load to the player view; showTrack passes one to
 * loadHalfDuetRecords. invoke casts its argument to Throwable and rejects null. It reads the
 * presenter's playerView only when it fires, so it throws UninitializedPropertyAccessException if
 * attachPresenter has not yet set that view.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.SyncCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarderAlt extends Lambda implements Function1 {
    public final PlayerPresenterImpl presenter;

    public ErrorForwarderAlt(PlayerPresenterImpl playerPresenterImpl) {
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
