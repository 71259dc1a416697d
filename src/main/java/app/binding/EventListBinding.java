/*
 * Holds the views of an event list screen under a FrameLayout: a scroll-to-top button, an
 * over-scrollable list, a refresh controller and nested bindings for the error and loading states.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class EventListBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnScrollToTop;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstEvent;
  public final RefreshControllerView vieRefreshController;
  public final OverScrollableRecyclerView recycler;

  /**
   * root aliases rootView and recycler aliases lstEvent, so each pair is one object under two
   * names; no argument is checked for null.
   */
  public EventListBinding(FrameLayout rootView, ImageView btnScrollToTop, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstEvent, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstEvent = lstEvent;
    this.vieRefreshController = vieRefreshController;
    this.recycler = lstEvent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
