/*
 * Delivers the PagedList from showTrack's location search, which calls loadRecordsByLocation, to
 * the player view through showList. The argument is null-checked after the cast, and playerView is
 * looked up at call time. If that view is still unset, the callback throws
 * UninitializedPropertyAccessException instead of showing anything.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.SyncCallback;
import kotlin.Unit;
import app.model.list.PagedList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PageResultForwarderB extends Lambda implements Function1 {
    public final PlayerPresenterImpl presenter;

    public PageResultForwarderB(PlayerPresenterImpl playerPresenterImpl) {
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
