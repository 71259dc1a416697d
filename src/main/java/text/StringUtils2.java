package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String splitting and searching the app calls statically, handing on to kotlin.text.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    // The id at the end of a web link's path segment: the part after its last '-' (the whole
    // segment when it has none).
    public static String extractId(String segment) {
        return StringsKt.substringAfterLast(segment, '-', segment);
    }

    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
