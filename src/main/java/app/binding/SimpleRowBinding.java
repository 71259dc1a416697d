/*
 * Holds a LinearLayout root and a single label TextView, set only by the constructor. getRoot
 * returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView label;

    public SimpleRowBinding(final LinearLayout root, final TextView label) {
    this.root = root;
    this.label = label;
  }

    @Override
    public final LinearLayout getRoot() {
    return root;
  }
}
