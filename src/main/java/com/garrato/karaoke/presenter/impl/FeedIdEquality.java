/*
 * Singleton predicate that treats two notification items as the same when their ids are equal by
 * Intrinsics.areEqual, so two null ids match too. invoke boxes the result as a Boolean.
 */
package com.garrato.karaoke.presenter.impl;

import app.model2.NotificationItem2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FeedIdEquality extends Lambda implements Function2 {
    public static final FeedIdEquality INSTANCE = new FeedIdEquality();

    public FeedIdEquality() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(sameId((NotificationItem2) obj, (NotificationItem2) obj2));
    }

    public final boolean sameId(NotificationItem2 notificationItem2, NotificationItem2 notificationItem22) {
        Intrinsics.checkNotNullParameter(notificationItem2, "a");
        Intrinsics.checkNotNullParameter(notificationItem22, "b");
        // Only ids are compared, so two items with the same id but different content are reported
        // equal.
        return Intrinsics.areEqual(notificationItem2.getId(), notificationItem22.getId());
    }
}
