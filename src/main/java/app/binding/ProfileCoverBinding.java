/*
 * Bundles a cover-photo list screen: a FrameLayout root, a scroll-to-top button, nested
 * ErrorLayoutBinding and LottieBinding for error and loading states, an OverScrollableRecyclerView
 * and a RefreshControllerView. The constructor takes six arguments and fills ten fields, because
 * four fields repeat others.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class ProfileCoverBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * root is assigned from the same argument as rootView, so the two are always the same
   * FrameLayout.
   */
  public final FrameLayout root;
  public final ImageView btnScrollToTop;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstCoverPhoto;
  public final RefreshControllerView vieRefreshController;
  /**
   * loadingBinding equals loading, errorBinding equals error and recyclerView equals
   * lstCoverPhoto; each pair is one object, so either name can be used.
   */
  public final LottieBinding loadingBinding;
  public final ErrorLayoutBinding errorBinding;
  public final OverScrollableRecyclerView recyclerView;

  public ProfileCoverBinding(FrameLayout rootView, ImageView btnScrollToTop, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstCoverPhoto, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstCoverPhoto = lstCoverPhoto;
    this.vieRefreshController = vieRefreshController;
    this.loadingBinding = loading;
    this.errorBinding = error;
    this.recyclerView = lstCoverPhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
