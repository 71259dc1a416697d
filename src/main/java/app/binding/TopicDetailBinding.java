/*
 * Holds the views under a FrameLayout root, with loading kept as a nested LottieBinding. Three
 * pairs of fields name one object twice: root with rootView, refreshController with
 * vieRefreshController, and blurredBanner with vieBlurredBanner.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.layout.BlurredBannerView;
import com.garrato.karaoke.ui.widget.layout.TopicLayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class TopicDetailBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnScrollToTop;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstBeat;
  public final TopicLayout lytHeader;
  public final BlurredBannerView vieBlurredBanner;
  public final RefreshControllerView vieRefreshController;
  public final RefreshControllerView refreshController;
  public final BlurredBannerView blurredBanner;

  /**
   * Takes seven arguments for ten fields; the three extra fields are filled by copying references,
   * so each pair shares one view.
   */
  public TopicDetailBinding(FrameLayout rootView, ImageView btnScrollToTop, LottieBinding loading, OverScrollableRecyclerView lstBeat, TopicLayout lytHeader, BlurredBannerView vieBlurredBanner, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.loading = loading;
    this.lstBeat = lstBeat;
    this.lytHeader = lytHeader;
    this.vieBlurredBanner = vieBlurredBanner;
    this.vieRefreshController = vieRefreshController;
    // Set from the same argument as vieRefreshController, so either name reaches the same
    // controller.
    this.refreshController = vieRefreshController;
    this.blurredBanner = vieBlurredBanner;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
