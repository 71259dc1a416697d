/*
 * Two-argument predicate that answers whether two activity notices carry the same id; it holds no
 * state, so the single INSTANCE is shared.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.ActivityNotice;

public final class ActivityIdComparator extends Lambda implements Function2 {
    public static final ActivityIdComparator INSTANCE = new ActivityIdComparator();

    public ActivityIdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityNotice activityNotice = (ActivityNotice) obj;
        ActivityNotice activityNotice2 = (ActivityNotice) obj2;
        Intrinsics.checkNotNullParameter(activityNotice, "activity1");
        Intrinsics.checkNotNullParameter(activityNotice2, "activity2");
        // Intrinsics.areEqual is null-safe: two notices whose ids are both null count as equal,
        // while a null id never matches a non-null one.
        return Boolean.valueOf(Intrinsics.areEqual(activityNotice.getId(), activityNotice2.getId()));
    }
}
