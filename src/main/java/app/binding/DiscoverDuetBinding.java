/*
 * Combines a FrameLayout root with two nested bindings, one for the error layout and one for the
 * duet cards. It also holds a loading LinearLayout and another FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DiscoverDuetBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ErrorLayoutBinding error;
  public final DiscoverDuetCardBinding lytCards;
  /**
   * A separate field from rootView and root; nothing here ties it to the root.
   */
  public final FrameLayout frameLayout;
  public final LinearLayout lytLoading;

  public DiscoverDuetBinding(FrameLayout rootView, ErrorLayoutBinding error, DiscoverDuetCardBinding lytCards, FrameLayout frameLayout, LinearLayout lytLoading) {
    this.rootView = rootView;
    this.root = rootView;
    this.error = error;
    this.lytCards = lytCards;
    this.frameLayout = frameLayout;
    this.lytLoading = lytLoading;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
