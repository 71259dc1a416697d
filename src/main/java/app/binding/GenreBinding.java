/*
 * Holds final references to a FrameLayout screen built from a BannerHeaderLayout, a
 * BlurredBannerView, a RefreshControllerView, an OverScrollableRecyclerView, a scroll-to-top image
 * and nested error and loading bindings. Several views are exposed under more than one field name,
 * all fixed in the constructor, so code written against either name reaches the same object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.layout.BannerHeaderLayout;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerView;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class GenreBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Same object as rootView.
   */
  public final FrameLayout root;
  public final ImageView btnScrollToTop;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstGenre;
  public final BannerHeaderLayout lytHeader;
  public final BlurredBannerView vieBlurredBanner;
  public final RefreshControllerView vieRefreshController;
  /**
   * Alias of vieRefreshController.
   */
  public final RefreshControllerView refreshController;
  /**
   * recycler and recyclerView both alias lstGenre, so the list has three names in total.
   */
  public final OverScrollableRecyclerView recycler;
  /**
   * Alias of vieBlurredBanner.
   */
  public final BlurredBannerView blurredBanner;
  public final OverScrollableRecyclerView recyclerView;

  /**
   * Only eight views are passed in; the five alias fields are filled from them.
   */
  public GenreBinding(FrameLayout rootView, ImageView btnScrollToTop, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstGenre, BannerHeaderLayout lytHeader, BlurredBannerView vieBlurredBanner, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstGenre = lstGenre;
    this.lytHeader = lytHeader;
    this.vieBlurredBanner = vieBlurredBanner;
    this.vieRefreshController = vieRefreshController;
    this.refreshController = vieRefreshController;
    this.recycler = lstGenre;
    this.blurredBanner = vieBlurredBanner;
    this.recyclerView = lstGenre;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
