package d0;

/** androidx.core.content.ContextCompat's helpers under another name: the same as d0.a_2. */
public final class ContextCompatHelper extends a_2 {
    private ContextCompatHelper() {
    }

    /** The drawable helper: b(context, id) is getDrawable. */
    public static final class ContextDrawableHelper extends c_2 {
    }

    /** The colour helper: a(context, id) is getColor. */
    public static final class ContextColorHelper extends d_2 {
    }
}
