/*
 * Tells whether two fan profiles are the same user by comparing their user ids; SingerFansActivity
 * passes the shared INSTANCE when it merges a newly loaded page.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.UserProfile;

public final class UserIdMatcher extends Lambda implements Function2 {
    public static final UserIdMatcher INSTANCE = new UserIdMatcher();

    public UserIdMatcher() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfile userProfile = (UserProfile) obj;
        UserProfile userProfile2 = (UserProfile) obj2;
        Intrinsics.checkNotNullParameter(userProfile, "i1");
        Intrinsics.checkNotNullParameter(userProfile2, "i2");
        // Two null ids count as equal, and a null profile throws.
        return Boolean.valueOf(Intrinsics.areEqual(userProfile.getUserId(), userProfile2.getUserId()));
    }
}
