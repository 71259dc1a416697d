package gi;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its shortened name, with the shortened members the app calls. */
public final class d_2 {
    private d_2() {
    }

    /** contains(element) */
    public static <T> boolean z(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    /** joinToString() */
    public static String G(float[] array) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    /** joinToString() */
    public static <T> String H(T[] array) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    /** toList */
    public static <T> List<T> L(T[] array) {
        return ArraysKt.toList(array);
    }
}
