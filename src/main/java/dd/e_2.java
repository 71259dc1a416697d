package dd;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * kotlin.collections.CollectionsKt helpers the build merged under a shortened name: k is listOf
 * one element, l listOf several, e arrayListOf, i the last index, t the index overflow.
 */
public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> l(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> ArrayList<T> e(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static int i(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void t() {
        CollectionsKt.throwIndexOverflow();
    }
}
