package yi;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (StringsJVM part) under its shortened name, with the shortened members the app calls. */
public final class i_2 {
    private i_2() {
    }

    /** isBlank */
    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** endsWith(suffix) */
    public static boolean l(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** startsWith(prefix) */
    public static boolean r(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** replace(oldValue, newValue): every occurrence */
    public static String p(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
