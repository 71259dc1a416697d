/*
 * Wraps one ViewGroup as a binding whose root type is chosen by an int kind. getRoot casts the
 * stored container to LinearLayout or ConstraintLayout depending on kind. The separately stored
 * content view is never returned as root.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {

    // 0: the container is a LinearLayout, otherwise a ConstraintLayout
    public final int kind;
    public final ViewGroup container;
    public final View content;

    /**
     * rootView is kept only in content. getRoot is built from container alone.
     */
    public ContainerBinding(int kind, View rootView, ViewGroup container) {
    this.kind = kind;
    this.container = container;
    this.content = rootView;
  }

  @Override
    public final View getRoot() {
        // The cast checks the container's real type on every call. With kind 0 and a
        // ConstraintLayout container, getRoot throws ClassCastException.
        switch (kind) {
            case 0:
                return (LinearLayout) container;
            default:
                return (ConstraintLayout) container;
        }
    }
}
