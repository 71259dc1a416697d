package yi;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (Strings part) under its shortened name, with the shortened members the app calls. */
public final class m_2 {
    private m_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean s(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** lastIndex */
    public static int u(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** indexOf(string, startIndex, ignoreCase) */
    public static int v(int startIndex, CharSequence text, String string, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase), with the defaults of the parameters flagged in mask (2: startIndex, 4: ignoreCase) */
    public static int y(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** lastIndexOf(string), the defaults of the other parameters flagged in mask */
    public static int C(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** split(delimiters) */
    public static List<String> J(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters) */
    public static List<String> K(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim */
    public static CharSequence O(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd */
    public static CharSequence P(CharSequence text) {
        return StringsKt.trimEnd(text);
    }
}
