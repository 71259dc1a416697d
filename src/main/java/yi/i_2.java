package yi;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (StringsJVM part) under its shortened name, with the shortened members a licence-side caller still uses. */
public final class i_2 {
    private i_2() {
    }

    /** isBlank */
    public static boolean n(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** replace(oldValue, newValue): every occurrence */
    public static String p(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
