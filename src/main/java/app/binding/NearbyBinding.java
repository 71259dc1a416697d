/*
 * Holds a nearby screen under a FrameLayout root. It contains a Lottie loading animation, an error
 * layout, a bottom sheet FrameLayout, an over-scrollable RecyclerView and an empty-state TextView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class NearbyBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * This is always the same object as rootView.
   */
  public final FrameLayout root;
  public final LottieAnimationView lavLoading;
  /**
   * This is a nested binding rather than a view, so its views are reached through its own fields
   * or its getRoot.
   */
  public final ErrorLayoutBinding layoutError;
  public final FrameLayout bottomSheetNearbyRoot;
  public final OverScrollableRecyclerView rcvNearby;
  public final TextView tvEmptyNearby;

  public NearbyBinding(FrameLayout rootView, LottieAnimationView lavLoading, ErrorLayoutBinding layoutError, FrameLayout bottomSheetNearbyRoot, OverScrollableRecyclerView rcvNearby, TextView tvEmptyNearby) {
    this.rootView = rootView;
    this.root = rootView;
    this.lavLoading = lavLoading;
    this.layoutError = layoutError;
    this.bottomSheetNearbyRoot = bottomSheetNearbyRoot;
    this.rcvNearby = rcvNearby;
    this.tvEmptyNearby = tvEmptyNearby;
  }

  /**
   * Returns the outer FrameLayout, not the bottom sheet or the error layout's root.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
