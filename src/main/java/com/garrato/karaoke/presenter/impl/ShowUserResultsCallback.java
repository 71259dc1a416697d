/*
 * Success callback for SearchPresenterImpl.searchUser: the returned profile page goes to the
 * view's updateProfiles, while failures go to IgnoreErrorCallback instead.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.list.FuzzyPagedList;
import app.callback2.PlaylistCallback;

final class ShowUserResultsCallback extends Lambda implements Function1 {
    final SearchPresenterImpl presenter;

    ShowUserResultsCallback(SearchPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The page is null-checked before the view is read, and an unset view throws
        // UninitializedPropertyAccessException instead of dropping the page.
        FuzzyPagedList results = (FuzzyPagedList) obj;
        Intrinsics.checkNotNullParameter(results, "it");
        PlaylistCallback playlistCallback = this.presenter.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        playlistCallback.updateProfiles(results);
        return Unit.INSTANCE;
    }
}
