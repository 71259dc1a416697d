/*
 * Callback for SearchPresenterImpl.showHistory: it passes the list returned by the repository's
 * fetchSearchHistory to the view's showHistory.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback2.PlaylistCallback;

final class ShowDefaultListCallback extends Lambda implements Function1 {
    final SearchPresenterImpl presenter;

    ShowDefaultListCallback(SearchPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list is checked for null before the view is read, and an unset view throws
        // UninitializedPropertyAccessException rather than skipping the update.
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
