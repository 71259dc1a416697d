/*
 * Maps a UserProfile2 to its user id as one shared Kotlin function object. GroupChatPresenterImpl
 * passes it to joinToString to turn a message's tagged users into one text value.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserProfile2;

public final class ApplicantUserIdExtractor extends Lambda<String> implements Function1<UserProfile2, String> {
    public static final ApplicantUserIdExtractor INSTANCE = new ApplicantUserIdExtractor();

    public ApplicantUserIdExtractor() {
        super(1);
    }

    @Override
    public String invoke(UserProfile2 userProfile) {
        UserProfile2 userProfile2 = userProfile;
        Intrinsics.checkNotNullParameter(userProfile2, "it");
        String userId = userProfile2.getUserId();
        // checkNotNull throws a NullPointerException when a profile has no id, so a single such
        // user aborts the whole join.
        Intrinsics.checkNotNull(userId);
        return userId;
    }
}
