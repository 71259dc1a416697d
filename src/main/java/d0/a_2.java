package d0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under a shortened name, with its nested helpers. */
public class a_2 {
    /** The drawable helper: b(context, id) is getDrawable. */
    public static class c_2 {
        public static Drawable b(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    /** The colour helper: a(context, id) is getColor. */
    public static class d_2 {
        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
