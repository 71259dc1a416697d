/*
 * Holds a record list screen: a FrameLayout root, a scroll-to-top button, nested error and loading
 * bindings, an OverScrollableRecyclerView, a title label and a RefreshControllerView. The
 * constructor fills nine fields from seven arguments.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class RisingStarsBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * root repeats rootView and refreshView repeats vieRefreshController; each pair is one object.
   */
  public final FrameLayout root;
  public final ImageView btnScrollToTop;
  /**
   * error and loading are nested bindings, so their views are reached through them, for example
   * loading.getRoot().
   */
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstRecord;
  public final TextView txtTitle;
  public final RefreshControllerView vieRefreshController;
  public final RefreshControllerView refreshView;

  public RisingStarsBinding(FrameLayout rootView, ImageView btnScrollToTop, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstRecord, TextView txtTitle, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstRecord = lstRecord;
    this.txtTitle = txtTitle;
    this.vieRefreshController = vieRefreshController;
    this.refreshView = vieRefreshController;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
