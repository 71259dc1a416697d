/*
 * Holds a FrameLayout screen with an OverScrollableRecyclerView of beats, a RefreshControllerView,
 * back and scroll-to-top images, and loading and error views; the constructor stores them in
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class InteractedBeatsBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView btnScrollToTop;
  public final RefreshControllerView refreshView;
  public final OverScrollableRecyclerView lstBeat;
  /**
   * loading and error are plain Views here, not the LottieBinding and ErrorLayoutBinding used by
   * GenreBinding and GridPlaylistBinding, so shared code cannot treat these fields alike.
   */
  public final View loading;
  public final View error;
  public final ImageView btnBack;

  public InteractedBeatsBinding(FrameLayout rootView, ImageView btnScrollToTop, RefreshControllerView refreshView,
      OverScrollableRecyclerView lstBeat, View loading, View error, ImageView btnBack) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.refreshView = refreshView;
    this.lstBeat = lstBeat;
    this.loading = loading;
    this.error = error;
    this.btnBack = btnBack;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
