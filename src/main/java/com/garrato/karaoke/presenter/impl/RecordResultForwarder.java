/*
 * Carries the loaded PagedList from showTrack's complete-duet branch, which calls
 * loadCompleteDuetRecords, to playerView.showList. The value is cast and null-checked before use.
 * The view field is read when the callback runs, and an unset view raises
 * UninitializedPropertyAccessException instead of showing the list.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.SyncCallback;
import kotlin.Unit;
import app.model.list.PagedList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RecordResultForwarder extends Lambda implements Function1 {
    public final PlayerPresenterImpl presenter;

    public RecordResultForwarder(PlayerPresenterImpl playerPresenterImpl) {
        super(1);
        this.presenter = playerPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList it = (PagedList) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        SyncCallback playerView = this.presenter.playerView;
        if (playerView != null) {
            playerView.showList(it);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
