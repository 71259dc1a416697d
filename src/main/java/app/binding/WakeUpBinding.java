/*
 * Holds a RelativeLayout root with a nested RelativeLayout and a FrameLayout named loading; the
 * constructor stores the three and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class WakeUpBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final FrameLayout loading;
  public final RelativeLayout relativeLayout;

  public WakeUpBinding(RelativeLayout rootView, FrameLayout loading, RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.relativeLayout = relativeLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
