package gi;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (Collections part) under its shortened name, with the shortened member a licence-side caller still uses. */
public final class k_2 {
    private k_2() {
    }

    /** first */
    public static <T> T E(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
