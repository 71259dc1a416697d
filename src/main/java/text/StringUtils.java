package text;

import kotlin.text.StringsKt;

/**
 * String checks and replacement the app calls statically, handing on to kotlin.text.
 */
public final class StringUtils {
    private StringUtils() {
    }

    // True for null, empty or whitespace-only text.
    public static boolean isBlank(CharSequence value) {
        return value == null || StringsKt.isBlank(value);
    }

    public static boolean isEmpty(String value) {
        return value.length() == 0;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    // Replaces every occurrence of oldValue, matching case exactly.
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
