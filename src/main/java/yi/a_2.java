package yi;

import java.nio.charset.Charset;

/** kotlin.text.Charsets under its shortened name: b is UTF-8. */
public final class a_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
