/*
 * Wraps a LinearLayout container and two child views, with variant fixed to 1. getRoot returns the
 * container through getContainer.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  /**
   * first holds the btnScrollToTop argument and second holds the swipeRefresh argument, whatever
   * their declared parameter types.
   */
  public LinearContainerBinding(@NonNull LinearLayout container, @NonNull ImageView btnScrollToTop,
      @NonNull LinearLayout lStubError, @NonNull View swipeRefresh) {
    // Always 1 for this class; its only constructor takes no variant argument.
    this.variant = 1;
    this.container = container;
    this.first = btnScrollToTop;
    this.second = swipeRefresh;
  }

  public LinearLayout getContainer() {
    return container;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getContainer();
  }
}
