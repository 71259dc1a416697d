package gi;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under its shortened name, with the shortened member a licence-side caller still uses. */
public final class d_2 {
    private d_2() {
    }

    /** contains(element) */
    public static <T> boolean z(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
