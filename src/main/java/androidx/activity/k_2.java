package androidx.activity;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view lookup of the *Binding classes under the build's shortened name: f is
 * ViewBindings.findChildViewById.
 */
public final class k_2 {
    private k_2() {
    }

    /** ViewBindings.findChildViewById: the view with the id under rootView, or null. */
    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
