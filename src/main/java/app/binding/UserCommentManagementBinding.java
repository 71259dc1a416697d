/*
 * Holds the views of a user list screen with loading, error and refresh parts. The loading and
 * error parts are themselves bindings, LottieBinding and ErrorLayoutBinding, so their inner views
 * are reached through these fields, and the list is an OverScrollableRecyclerView paired with a
 * RefreshControllerView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class UserCommentManagementBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LottieBinding componentLoading;
  public final ErrorLayoutBinding layoutError;
  public final OverScrollableRecyclerView lstUser;
  /**
   * rootLayout comes from its own constructor argument; it is not assigned from rootView here.
   */
  public final FrameLayout rootLayout;
  public final RefreshControllerView vieRefreshController;

  public UserCommentManagementBinding(FrameLayout rootView, LottieBinding componentLoading, ErrorLayoutBinding layoutError, OverScrollableRecyclerView lstUser, FrameLayout rootLayout, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.componentLoading = componentLoading;
    this.layoutError = layoutError;
    this.lstUser = lstUser;
    this.rootLayout = rootLayout;
    this.vieRefreshController = vieRefreshController;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
