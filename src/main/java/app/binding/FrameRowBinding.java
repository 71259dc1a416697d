/*
 * Holds a FrameLayout root and a second FrameLayout reference, built by direct construction with
 * no lookup. getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameRowBinding implements ViewBinding {

    public final FrameLayout root;
    public final FrameLayout frame;

  public FrameRowBinding(final FrameLayout root, final FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

    @Override
    public final FrameLayout getRoot() {
    return root;
  }
}
