/*
 * Holds the views of a post list under a FrameLayout: a floating edit icon, an over-scrollable
 * list named lytExploreGroup, a refresh controller and nested bindings for error and loading.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class ExplorePostBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Unlike DuetBeatBinding and EventListBinding it keeps no root alias, so the FrameLayout is
   * reached through rootView or getRoot.
   */
  public final ErrorLayoutBinding error;
  public final ImageView floatingEdit;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lytExploreGroup;
  public final RefreshControllerView vieRefreshController;

  public ExplorePostBinding(FrameLayout rootView, ErrorLayoutBinding error, ImageView floatingEdit, LottieBinding loading, OverScrollableRecyclerView lytExploreGroup, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.error = error;
    this.floatingEdit = floatingEdit;
    this.loading = loading;
    this.lytExploreGroup = lytExploreGroup;
    this.vieRefreshController = vieRefreshController;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
