package yi;

import java.util.List;

import kotlin.text.Regex;

/** kotlin.text.Regex under its shortened name; a(input) splits the input around the matches. */
public final class c_2 {
    public final Regex regex;

    public c_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** split(input) */
    public final List<String> a(CharSequence input) {
        return this.regex.split(input, 0);
    }
}
