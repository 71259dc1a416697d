package yi;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (StringNumberConversions part) under its shortened name. */
public final class h_2 {
    private h_2() {
    }

    /** toLongOrNull */
    public static Long k(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
