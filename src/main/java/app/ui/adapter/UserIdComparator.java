package app.ui.adapter;

import app.model2.UserBase;
import app.model2.UserProfile2;

public final class UserIdComparator extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<UserProfile2, UserProfile2, Boolean> {
    public static final UserIdComparator INSTANCE = new UserIdComparator();

    public UserIdComparator() {
        super(2);
    }

    /**
     * Returns Intrinsics.areEqual applied to the two user ids. Both arguments must be non-null, or the getUserId
     * call throws.
     */
    @Override
    public final Boolean invoke(UserProfile2 obj, UserProfile2 obj2) {
        UserBase userProfile2 = obj;
        UserBase userProfile22 = obj2;
        return kotlin.jvm.internal.Intrinsics.areEqual(userProfile2.getUserId(), userProfile22.getUserId());
    }
}
