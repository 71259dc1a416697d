package app.ui.adapter;

import app.model2.UserProfile2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingerIdComparison extends Lambda<Boolean> implements Function2<UserProfile2, UserProfile2, Boolean> {
    public static final SingerIdComparison INSTANCE = new SingerIdComparison();

    public SingerIdComparison() {
        super(2);
    }

    @Override
    public final Boolean invoke(UserProfile2 singer1, UserProfile2 singer2) {
        // Singers match on user id alone, ignoring other profile fields; two null ids count as
        // equal, and a null profile throws.
        return Boolean.valueOf(Intrinsics.areEqual(singer1.getUserId(), singer2.getUserId()));
    }
}
