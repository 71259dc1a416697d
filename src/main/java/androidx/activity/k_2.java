package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Static helpers the build merged into one class under a shortened name: the view lookup of the
 * *Binding classes and a flag test.
 */
public final class k_2 {
    private k_2() {
    }

    /** ViewBindings.findChildViewById: the view with the id under rootView, or null. */
    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Whether flag is set in flags. */
    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
