package app.feed;

import app.model2.UserProfile2;
import qi.Function2;
import ri.Intrinsics;
import ri.Lambda;

/**
 * Two profiles count as the same row when their user ids are equal, whatever their other fields
 * hold. Both must be non-null.
 */
public final class UserIdEqualityPredicate extends Lambda implements Function2 {
    public static final UserIdEqualityPredicate INSTANCE = new UserIdEqualityPredicate();

    public UserIdEqualityPredicate() {
        super(2);
    }

    @Override
    public Object e(Object i1, Object i2) {
        UserProfile2 first = (UserProfile2) i1;
        UserProfile2 second = (UserProfile2) i2;
        Intrinsics.f(first, "i1");
        Intrinsics.f(second, "i2");
        return Intrinsics.a(first.getUserId(), second.getUserId());
    }
}
