package yi;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (Strings part) under its shortened name: the lastIndexOf form with Kotlin's defaults. */
public final class m_2 {
    private m_2() {
    }

    /** lastIndexOf(string), the defaults of the other parameters flagged in mask */
    public static int C(CharSequence text, String string, int mask) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
