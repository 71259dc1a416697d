/*
 * Callback for SearchPresenterImpl.selectFilter: the list from fetchAlbumList goes to the view's
 * showHistory, the same view method that the history and song-list callbacks use.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback2.PlaylistCallback;

final class ShowTextListCallback extends Lambda implements Function1 {
    final SearchPresenterImpl presenter;

    ShowTextListCallback(SearchPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list is null-checked before the view is read; an unset view throws
        // UninitializedPropertyAccessException.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        PlaylistCallback playlistCallback = this.presenter.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        playlistCallback.showHistory(list);
        return Unit.INSTANCE;
    }
}
