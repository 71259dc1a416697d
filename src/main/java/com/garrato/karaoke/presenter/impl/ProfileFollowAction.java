/*
 * Runs after a user is followed from the profile screen. It marks the captured profile as followed
 * and tells the view its display name and friendly flag.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import app.callback2.MainCallback;
import app.model2.UserProfile2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileFollowAction extends Lambda implements Function0 {
    public final UserProfile2 profile;
    public final ProfilePresenterImpl presenter;

    public ProfileFollowAction(UserProfile2 userProfile2, ProfilePresenterImpl profilePresenterImpl) {
        super(0);
        this.profile = userProfile2;
        this.presenter = profilePresenterImpl;
    }

    @Override
    public Object invoke() {
        this.profile.setFollowing(true);
        MainCallback view = this.presenter.getView();
        boolean isFriendly = this.profile.isFriendly();
        String displayName = this.profile.getDisplayName();
        // showFollowState gets an empty string instead of null, unlike the block and unblock
        // handlers, which pass a null name through.
        if (displayName == null) {
            displayName = "";
        }
        view.showFollowState(displayName, isFriendly);
        return Unit.INSTANCE;
    }
}
