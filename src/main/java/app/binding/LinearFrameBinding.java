/*
 * Holds a LinearLayout root and a FrameLayout inside it, set only by the constructor. getRoot
 * returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearFrameBinding implements ViewBinding {

    public final LinearLayout root;
    public final FrameLayout frame;

    public LinearFrameBinding(final LinearLayout root, final FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

    @Override
    public final LinearLayout getRoot() {
    return root;
  }
}
