/*
 * Callback that remembers one presenter and one profile. When the repository reports a successful
 * unfollow, invoke clears that profile's favorite flag in the presenter's current view, mirroring
 * FollowSuccessAction but passing false.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model2.UserProfile2;

public final class UnfollowSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final NearbyRecordPresenterImpl presenter;
    public final UserProfile2 profile;

    public UnfollowSuccessAction(NearbyRecordPresenterImpl presenter, UserProfile2 profile) {
        super(0);
        this.presenter = presenter;
        this.profile = profile;
    }

    @Override
    public final Unit invoke() {
        this.presenter.getView().setTrackFavorite(this.profile, false);
        return Unit.INSTANCE;
    }
}
