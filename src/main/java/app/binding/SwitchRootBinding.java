/*
 * Holds two views and an int kind that selects how getRoot casts the primary view. The secondary
 * view is stored but never returned as root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchRootBinding implements ViewBinding {

    // 0: LinearLayout root, 1: FrameLayout root, otherwise TextView root
    public final int kind;
    public final View primary;
    public final View secondary;

    /**
     * kind is stored unchanged. Any value other than 0 or 1 makes getRoot treat primary as a
     * TextView.
     */
    public SwitchRootBinding(final View primary, final View secondary, int kind) {
        this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

    @Override
    public final View getRoot() {
        // Each branch returns primary under a different cast, and the cast fails with
        // ClassCastException if primary is not that type.
        switch (kind) {
            case 0:
                return (LinearLayout) primary;
            case 1:
                return (FrameLayout) primary;
            default:
                return (TextView) primary;
        }
    }

}
