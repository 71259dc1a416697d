/*
 * Holds the views of a FrameLayout screen: a list, a banner header, a blurred banner, a refresh
 * controller, a scroll-to-top button, and nested loading and error bindings. The banner header is
 * both a layout and a nested BannerHeaderBinding. The constructor takes nine arguments but fills
 * ten fields, because recyclerView is set to the same object as lstBeat.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.binding.BannerHeaderBinding;
import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.ui.widget.layout.BannerHeaderLayout;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerView;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class BeatsDailyBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView btnScrollToTop;
  public final ErrorLayoutBinding error;
  public final BannerHeaderBinding header;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstBeat;
  public final BannerHeaderLayout lytHeader;
  public final BlurredBannerView vieBlurredBanner;
  public final RefreshControllerView vieRefreshController;
  /**
   * An alias of lstBeat, not a second list. Both fields point to one OverScrollableRecyclerView,
   * so changes through either name affect the same view, and there is no constructor parameter for
   * this field.
   */
  public final OverScrollableRecyclerView recyclerView;

  public BeatsDailyBinding(FrameLayout rootView, ImageView btnScrollToTop, ErrorLayoutBinding error, BannerHeaderBinding header, LottieBinding loading, OverScrollableRecyclerView lstBeat, BannerHeaderLayout lytHeader, BlurredBannerView vieBlurredBanner, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.header = header;
    this.loading = loading;
    this.lstBeat = lstBeat;
    this.lytHeader = lytHeader;
    this.vieBlurredBanner = vieBlurredBanner;
    this.vieRefreshController = vieRefreshController;
    // Assigned from lstBeat instead of from its own argument, which keeps the two fields identical
    // for the binding's lifetime.
    this.recyclerView = lstBeat;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
