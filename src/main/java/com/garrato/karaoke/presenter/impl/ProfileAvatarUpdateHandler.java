/*
 * Applies a successful avatar update to the profile presenter. It copies the new avatar and HD
 * avatar into the presenter's cached profile, then tells the view to show the updated profile.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import app.model2.UserBase;
import app.model2.UserProfile3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileAvatarUpdateHandler extends Lambda implements Function1 {
    public final ProfilePresenterImpl presenter;

    public ProfileAvatarUpdateHandler(ProfilePresenterImpl profilePresenterImpl) {
        super(1);
        this.presenter = profilePresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        UserProfile3 userProfile3 = (UserProfile3) obj;
        Intrinsics.checkNotNullParameter(userProfile3, "it");
        // A null cached profile skips both copies, but the view is still updated from the received
        // object.
        UserBase userBase = this.presenter.profile;
        if (userBase != null) {
            userBase.setAvatar(userProfile3.getAvatar());
        }
        UserBase userBase2 = this.presenter.profile;
        if (userBase2 != null) {
            userBase2.setAvatarHD(userProfile3.getAvatarHD());
        }
        this.presenter.getView().showUpdatedAvatar(userProfile3);
        return Unit.INSTANCE;
    }
}
