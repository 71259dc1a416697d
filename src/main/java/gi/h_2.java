package gi;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt (MutableCollections part) under its shortened name. */
public final class h_2 {
    private h_2() {
    }

    /** removeAll(predicate) */
    public static <T> boolean B(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** removeFirst */
    public static <T> T C(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }
}
