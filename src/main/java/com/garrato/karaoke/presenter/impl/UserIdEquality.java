/*
 * Singleton predicate that treats two users as the same when getUserId values are equal by
 * Intrinsics.areEqual, so two null user ids also match. Every other field is ignored.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.UserBase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdEquality extends Lambda implements Function2 {
    public static final UserIdEquality INSTANCE = new UserIdEquality();

    public UserIdEquality() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(sameId((UserBase) obj, (UserBase) obj2));
    }

    public final boolean sameId(UserBase userBase, UserBase userBase2) {
        Intrinsics.checkNotNullParameter(userBase, "a");
        Intrinsics.checkNotNullParameter(userBase2, "b");
        return Intrinsics.areEqual(userBase.getUserId(), userBase2.getUserId());
    }
}
