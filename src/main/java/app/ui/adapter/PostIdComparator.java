/*
 * Singleton Function2 that reports whether two Badge2 objects have the same ID, returned as a
 * Boolean.
 */
package app.ui.adapter;

import app.model2.Badge2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostIdComparator extends Lambda implements Function2 {
    public static final PostIdComparator INSTANCE = new PostIdComparator();

    public PostIdComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to Badge2; any other type fails here.
        Badge2 i1 = (Badge2) obj;
        Badge2 i2 = (Badge2) obj2;
        Intrinsics.checkNotNullParameter(i1, "i1");
        Intrinsics.checkNotNullParameter(i2, "i2");
        // areEqual compares with equals and treats two null IDs as equal.
        return Boolean.valueOf(Intrinsics.areEqual(i1.getId(), i2.getId()));
    }
}
