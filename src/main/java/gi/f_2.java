package gi;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Iterables part) under its shortened name. */
public final class f_2 {
    private f_2() {
    }

    /** collectionSizeOrDefault(default) */
    public static int y(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
