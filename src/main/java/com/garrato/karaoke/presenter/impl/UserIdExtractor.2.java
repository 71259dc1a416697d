/*
 * Stateless Function1 that maps a UserProfile2 to its user id; addEntry passes INSTANCE to
 * joinToString to build the tagged-id string.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.UserBase;
import app.model2.UserProfile2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdExtractor extends Lambda implements Function1 {
    public static final UserIdExtractor INSTANCE = new UserIdExtractor();

    public UserIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UserBase userProfile = (UserProfile2) obj;
        Intrinsics.checkNotNullParameter(userProfile, "it");
        String userId = userProfile.getUserId();
        // A null id throws here rather than appearing as "null" in the joined string.
        Intrinsics.checkNotNull(userId);
        return userId;
    }
}
