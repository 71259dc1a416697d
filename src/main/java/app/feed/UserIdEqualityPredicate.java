/*
 * Two-argument Kotlin function that reports whether two UserProfile2 values share a user id.
 * Intrinsics.areEqual treats two null ids as equal. The fragment passes it to PagedList.update to
 * match rows when merging a page.
 */
package app.feed;

import app.model2.UserProfile2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdEqualityPredicate extends Lambda implements kotlin.jvm.functions.Function2 {
    public static final UserIdEqualityPredicate INSTANCE = new UserIdEqualityPredicate();

    public UserIdEqualityPredicate() {
        super(2);
    }

    @Override
    public Object invoke(Object i1, Object i2) {
        // Either argument failing these casts throws ClassCastException; either argument being
        // null throws in the checks below.
        UserProfile2 first = (UserProfile2) i1;
        UserProfile2 second = (UserProfile2) i2;
        Intrinsics.checkNotNullParameter(first, "i1");
        Intrinsics.checkNotNullParameter(second, "i2");
        return Intrinsics.areEqual(first.getUserId(), second.getUserId());
    }
}
