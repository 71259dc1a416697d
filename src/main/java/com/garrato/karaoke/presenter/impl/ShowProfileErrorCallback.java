/*
 * Error callback that setTrackLiked hands to followSinger: the failure is passed to the view's
 * logError, and updateFollowState is not called.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback2.PlaylistCallback;

final class ShowProfileErrorCallback extends Lambda implements Function1 {
    final SearchPresenterImpl presenter;

    ShowProfileErrorCallback(SearchPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The view is read when the error arrives, so attachPresenter must have run by then.
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PlaylistCallback playlistCallback = this.presenter.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        playlistCallback.logError(it);
        return Unit.INSTANCE;
    }
}
