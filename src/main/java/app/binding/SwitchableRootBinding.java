/*
 * Binds a root container and two child views, where the root is typed as either FrameLayout or
 * LinearLayout depending on variant. getRoot casts the stored root by variant, and the constructor
 * stores its arguments without checking them.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SwitchableRootBinding implements ViewBinding {
  /** Selects the root layout type: 0 for a FrameLayout root, anything else for a LinearLayout root. */
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  @Override
  @NonNull
  public View getRoot() {
    // If variant and the actual root disagree, for example variant 0 with a LinearLayout, the cast
    // throws ClassCastException; variant 1 or −3 both take the LinearLayout cast.
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public SwitchableRootBinding(@NonNull ViewGroup rootView, @NonNull View first,
      @NonNull View second, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }
}
