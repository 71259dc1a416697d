/*
 * Holds a singer-fans screen: a fan list with its refresh controller, plus nested error, loading
 * and creator bindings. Six constructor arguments feed seven fields, because recycler mirrors
 * lstFan.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class ActivitySingerFansBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstFan;
  public final CreatorLayoutBinding lytCreator;
  public final RefreshControllerView vieRefreshController;
  /**
   * The constructor has no argument for this field and assigns lstFan to it, so recycler and
   * lstFan are the same list view under two names.
   */
  public final OverScrollableRecyclerView recycler;

  public ActivitySingerFansBinding(FrameLayout rootView, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstFan, CreatorLayoutBinding lytCreator, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.error = error;
    this.loading = loading;
    this.lstFan = lstFan;
    this.lytCreator = lytCreator;
    this.vieRefreshController = vieRefreshController;
    this.recycler = lstFan;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
