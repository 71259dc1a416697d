package gi;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap under its shortened name: a is the empty map. */
public final class n_2 {
    public static final Map a = MapsKt.emptyMap();

    private n_2() {
    }
}
