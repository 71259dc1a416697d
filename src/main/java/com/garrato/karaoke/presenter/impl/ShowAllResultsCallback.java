/*
 * Success callback for SearchPresenterImpl.searchAll: it hands the returned list to the view's
 * updateSearchResults.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.callback2.PlaylistCallback;

final class ShowAllResultsCallback extends Lambda implements Function1 {
    final SearchPresenterImpl presenter;

    ShowAllResultsCallback(SearchPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null list fails the parameter check before the view is read; an unset view throws
        // UninitializedPropertyAccessException instead of dropping the result.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        PlaylistCallback playlistCallback = this.presenter.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        playlistCallback.updateSearchResults(list);
        return Unit.INSTANCE;
    }
}
