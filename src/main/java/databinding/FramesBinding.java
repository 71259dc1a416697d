/*
 * Bundles a scroll-to-top button, error and loading sub-bindings, a list and a refresh controller
 * under a FrameLayout root. The constructor stores each argument once but exposes two of them
 * under two names. As a result, root and rootView, and lstFrame and rvFrames, always refer to the
 * same objects.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class FramesBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnScrollToTop;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstFrame;
  public final RefreshControllerView vieRefreshController;
  public final OverScrollableRecyclerView rvFrames;

  /**
   * Six arguments fill eight fields; the two extra fields take rootView and lstFrame rather than
   * separate parameters.
   */
  public FramesBinding(FrameLayout rootView, ImageView btnScrollToTop, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstFrame, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstFrame = lstFrame;
    this.vieRefreshController = vieRefreshController;
    this.rvFrames = lstFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
