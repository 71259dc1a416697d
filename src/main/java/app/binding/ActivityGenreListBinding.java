/*
 * Holds direct references to the views of a genre list screen so callers reach them without
 * repeated lookups. The constructor only stores the references it receives, and getRoot hands back
 * the top-level frame for use as a content view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class ActivityGenreListBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView btnBack;
  public final ImageView btnScrollToTop;
  /**
   * Nested binding rather than a single view, so the error layout's children are reached through
   * this object's own fields.
   */
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstGenre;
  public final RefreshControllerView vieRefreshController;

  public ActivityGenreListBinding(FrameLayout rootView, ImageView btnBack, ImageView btnScrollToTop,
      ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstGenre,
      RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstGenre = lstGenre;
    this.vieRefreshController = vieRefreshController;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
