package gi;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.CollectionsKt (Collections part) under its shortened name, with the shortened members the app calls. */
public final class k_2 {
    private k_2() {
    }

    /** first */
    public static <T> T E(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * joinToString(separator, prefix, postfix, transform), with the defaults of the parameters
     * flagged in mask as Kotlin numbers them (1: separator, 2: prefix, 4: postfix, 8: limit, 16: truncated, 32: transform).
     */
    public static <T> String G(Iterable<? extends T> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull */
    public static <T> T H(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** maxOrNull */
    public static Float I(Iterable<Float> items) {
        return CollectionsKt.maxOrNull(items);
    }

    /** reversed */
    public static <T> List<T> L(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /** sortedWith(comparator) */
    public static <T> List<T> M(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
