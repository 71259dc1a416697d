/*
 * Holds the views of an invitation history screen under a FrameLayout: a scroll-to-top button, an
 * over-scrollable list, a refresh controller, a layout frame and nested loading and error
 * bindings, several of them under more than one name.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class FragmentInvitationHistoryBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView btnScrollToTop;
  public final LottieBinding componentLoading;
  public final ErrorLayoutBinding layoutError;
  public final OverScrollableRecyclerView lstHistory;
  public final FrameLayout layout;
  public final RefreshControllerView vieRefreshController;
  public final RefreshControllerView refreshController;
  public final OverScrollableRecyclerView recyclerView;
  public final LottieBinding loadingBinding;
  public final ErrorLayoutBinding errorBinding;
  public final OverScrollableRecyclerView rvInvitations;

  /**
   * refreshController is vieRefreshController, recyclerView and rvInvitations are both lstHistory,
   * loadingBinding is componentLoading and errorBinding is layoutError, while layout stays its own
   * argument; so the twelve final fields refer to the seven arguments.
   */
  public FragmentInvitationHistoryBinding(FrameLayout rootView, ImageView btnScrollToTop, LottieBinding componentLoading, ErrorLayoutBinding layoutError, OverScrollableRecyclerView lstHistory, FrameLayout layout, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.componentLoading = componentLoading;
    this.layoutError = layoutError;
    this.lstHistory = lstHistory;
    this.layout = layout;
    this.vieRefreshController = vieRefreshController;
    this.refreshController = vieRefreshController;
    this.recyclerView = lstHistory;
    this.loadingBinding = componentLoading;
    this.errorBinding = layoutError;
    this.rvInvitations = lstHistory;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
