/*
 * Singleton predicate that treats two groups as the same when their ids are equal by
 * Intrinsics.areEqual, including when both are null. All other fields are ignored.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.Group2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupIdEquality extends Lambda implements Function2 {
    public static final GroupIdEquality INSTANCE = new GroupIdEquality();

    public GroupIdEquality() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(sameId((Group2) obj, (Group2) obj2));
    }

    public final boolean sameId(Group2 group2, Group2 group22) {
        Intrinsics.checkNotNullParameter(group2, "a");
        Intrinsics.checkNotNullParameter(group22, "b");
        return Intrinsics.areEqual(group2.getId(), group22.getId());
    }
}
