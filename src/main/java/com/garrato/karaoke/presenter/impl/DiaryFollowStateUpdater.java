/*
 * Runs after a follow succeeds on the diary presenter. It marks the presenter's user as followed,
 * then tells the view the user's display name and whether the user is friendly. A null user is
 * tolerated: the view then gets a null name and false.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import app.model2.UserBase;
import app.model2.UserProfile2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiaryFollowStateUpdater extends Lambda implements Function0 {
    public final DiaryPresenterImpl presenter;

    public DiaryFollowStateUpdater(DiaryPresenterImpl diaryPresenterImpl) {
        super(0);
        this.presenter = diaryPresenterImpl;
    }

    @Override
    public Object invoke() {
        boolean z;
        UserProfile2 userProfile2 = this.presenter.user;
        String str = null;
        if (userProfile2 != null) {
            // The model is updated before the view call, so the view is told only after the user
            // already reflects the follow.
            userProfile2.setFollowing(true);
        }
        UserProfile2 userProfile22 = this.presenter.user;
        if (userProfile22 == null || !userProfile22.isFriendly()) {
            z = false;
        } else {
            z = true;
        }
        UserBase userBase = this.presenter.user;
        if (userBase != null) {
            str = userBase.getDisplayName();
        }
        this.presenter.getView().updateFollowState(str, z);
        return Unit.INSTANCE;
    }
}
