/*
 * Two-argument predicate that treats two user profiles as the same entry when their user ids are
 * equal, including when both ids are null. LikedFragment passes its singleton to PagedList.update
 * so merged pages match existing rows.
 */
package app.follow;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.UserBase;
import app.model2.UserProfile2;

public final class SameUserPredicate extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object i1, Object i2) {
        // Both arguments are cast to UserProfile2, so any other type fails with a
        // ClassCastException.
        UserBase first = (UserProfile2) i1;
        UserBase second = (UserProfile2) i2;
        Intrinsics.checkNotNullParameter(first, "i1");
        Intrinsics.checkNotNullParameter(second, "i2");
        return Intrinsics.areEqual(first.getUserId(), second.getUserId());
    }

    public SameUserPredicate() {
        super(2);
    }

    static {
        INSTANCE = new SameUserPredicate();
    }

    public static final SameUserPredicate INSTANCE;
}
