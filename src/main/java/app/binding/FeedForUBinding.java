/*
 * Holds the views of a feed screen under a FrameLayout: a loading binding, an error binding, a
 * PlaylistPopupBinding named layoutSwipeAble, a user guide layout with its icon, and a refresh
 * controller.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class FeedForUBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LottieBinding componentLoading;
  public final ImageView icoUserGuide;
  public final ErrorLayoutBinding layoutError;
  public final PlaylistPopupBinding layoutSwipeAble;
  /**
   * root is a separate constructor argument, not a copy of rootView as in most bindings here, so
   * it can be a different FrameLayout from the one getRoot returns.
   */
  public final FrameLayout root;
  public final LinearLayout lytUserGuide;
  public final RefreshControllerView vieRefreshController;

  public FeedForUBinding(FrameLayout rootView, LottieBinding componentLoading, ImageView icoUserGuide, ErrorLayoutBinding layoutError, PlaylistPopupBinding layoutSwipeAble, FrameLayout root, LinearLayout lytUserGuide, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.componentLoading = componentLoading;
    this.icoUserGuide = icoUserGuide;
    this.layoutError = layoutError;
    this.layoutSwipeAble = layoutSwipeAble;
    this.root = root;
    this.lytUserGuide = lytUserGuide;
    this.vieRefreshController = vieRefreshController;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
