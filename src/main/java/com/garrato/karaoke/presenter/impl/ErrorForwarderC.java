/*
 * Receives failures of showTrack's location search, which calls loadRecordsByLocation, and passes
 * each Throwable to playerView.showError. The view field is read at call time, so results follow
 * whichever view was last attached. Before attachPresenter has run, the call throws
 * UninitializedPropertyAccessException.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.SyncCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ErrorForwarderC extends Lambda implements Function1 {
    public final PlayerPresenterImpl presenter;

    public ErrorForwarderC(PlayerPresenterImpl playerPresenterImpl) {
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
