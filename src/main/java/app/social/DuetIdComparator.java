/*
 * A shared, stateless two-argument predicate that treats two Post values as the same item when
 * their ids are equal. Intrinsics.areEqual makes two null ids count as equal, and both posts must
 * be non-null.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Post;

public final class DuetIdComparator extends Lambda implements Function2 {
    public static final DuetIdComparator INSTANCE = new DuetIdComparator();

    public DuetIdComparator() {
        super(2);
    }

    @Override public final Object invoke(Object o, Object o1) {
        Post i1 = (Post) o;
        Post i2 = (Post) o1;
        Intrinsics.checkNotNullParameter(i1, "i1");
        Intrinsics.checkNotNullParameter(i2, "i2");
        return Intrinsics.areEqual(i1.getId(), i2.getId());
    }
}
