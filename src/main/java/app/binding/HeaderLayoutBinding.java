/*
 * Wraps a RelativeLayout as a view binding with no child references, and getRoot returns that
 * layout unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class HeaderLayoutBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public HeaderLayoutBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final RelativeLayout getRoot() {
    return rootView;
  }
}
