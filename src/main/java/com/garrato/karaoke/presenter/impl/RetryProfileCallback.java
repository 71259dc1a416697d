/*
 * Zero-argument success callback that setTrackLiked hands to the repository's followSinger; it is
 * built only inside the follow branch, so the flag it later passes to the view's updateFollowState
 * is true there.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserProfile2;
import app.callback2.PlaylistCallback;

final class RetryProfileCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    final SearchPresenterImpl presenter;
    final UserProfile2 profile;
    final boolean follow;

    RetryProfileCallback(SearchPresenterImpl presenter, UserProfile2 profile, boolean follow) {
        super(0);
        this.presenter = presenter;
        this.profile = profile;
        this.follow = follow;
    }

    @Override
    public final Object invoke() {
        // The view is read at run time; an unset view throws UninitializedPropertyAccessException
        // instead of dropping the update.
        PlaylistCallback playlistCallback = this.presenter.view;
        if (playlistCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        playlistCallback.updateFollowState(this.profile, this.follow);
        return Unit.INSTANCE;
    }
}
