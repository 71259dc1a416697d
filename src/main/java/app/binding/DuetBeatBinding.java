/*
 * Holds the views of a beat list screen under a FrameLayout: back and scroll-to-top buttons, a
 * title, a refresh controller, an over-scrollable list, and nested bindings for its error and
 * loading states.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class DuetBeatBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final ImageView btnBack;
  public final ImageView btnScrollToTop;
  /**
   * error and loading are nested bindings, not views, so their own views are reached through them.
   */
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstBeat;
  public final TextView txtTitle;
  public final RefreshControllerView vieRefreshController;
  public final OverScrollableRecyclerView recyclerView;

  /**
   * root is the same object as rootView, and recyclerView the same as lstBeat; the fields are
   * final, so each pair cannot drift apart.
   */
  public DuetBeatBinding(FrameLayout rootView, ImageView btnBack, ImageView btnScrollToTop, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstBeat, TextView txtTitle, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstBeat = lstBeat;
    this.txtTitle = txtTitle;
    this.vieRefreshController = vieRefreshController;
    this.recyclerView = lstBeat;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
