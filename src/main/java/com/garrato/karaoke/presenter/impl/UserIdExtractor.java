/*
 * A one-argument function object that casts its input to UserProfile2, reads its user id and
 * throws if either the profile or the id is null; bindComment uses it to turn tagged users into
 * joined ids.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.UserBase;
import app.model2.UserProfile2;

public final class UserIdExtractor extends Lambda implements Function1 {
    public static final UserIdExtractor INSTANCE = new UserIdExtractor();

    public UserIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UserBase userBase = (UserProfile2) obj;
        Intrinsics.checkNotNullParameter(userBase, "it");
        String userId = userBase.getUserId();
        Intrinsics.checkNotNull(userId);
        return userId;
    }
}
