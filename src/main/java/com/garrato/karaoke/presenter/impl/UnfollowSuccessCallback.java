/*
 * Success callback that ProfilePresenterImpl.clearCache builds with the shown profile and the
 * presenter. When the update succeeds, it marks that profile as not followed and calls the view's
 * onUnfollowed with the profile's display name.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model2.UserProfile2;
import app.callback2.MainCallback;

public final class UnfollowSuccessCallback extends Lambda implements Function0 {

    public final UserProfile2 profile;
    public final ProfilePresenterImpl presenter;

    public UnfollowSuccessCallback(UserProfile2 profile, ProfilePresenterImpl presenter) {
        super(0);
        this.profile = profile;
        this.presenter = presenter;
    }

    @Override
    public Object invoke() {
        // Updates the captured profile object in place, so the presenter's profile field sees the
        // change if it still refers to the same object.
        this.profile.setFollowing(false);
        MainCallback view = this.presenter.getView();
        String name = this.profile.getDisplayName();
        // A null display name is passed to the view as an empty string.
        if (name == null) {
            name = "";
        }

        view.onUnfollowed(name);
        return Unit.INSTANCE;
    }
}
