package com.garrato.karaoke.ui.activity;

import functions.Function2;
import internal.Intrinsics;
import internal.Lambda;
import app.model2.UserProfile;

/**
 * Same-item test used when merging a page in updateSection. Two profiles match by user id; both
 * arguments must be UserProfile.
 */
public final class UserIdMatcher extends Lambda implements Function2 {
    public static final UserIdMatcher INSTANCE = new UserIdMatcher();

    public UserIdMatcher() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfile userProfile = (UserProfile) obj;
        UserProfile userProfile2 = (UserProfile) obj2;
        Intrinsics.f(userProfile, "i1");
        Intrinsics.f(userProfile2, "i2");
        return Boolean.valueOf(Intrinsics.a(userProfile.getUserId(), userProfile2.getUserId()));
    }
}
