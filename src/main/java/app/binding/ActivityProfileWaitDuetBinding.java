/*
 * Binding for a duet-waiting list screen with back and scroll-to-top buttons, nested error and
 * loading bindings, a refresh controller and the list itself. The constructor takes seven
 * references but fills nine fields, because two of the fields are aliases.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class ActivityProfileWaitDuetBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Same object as rootView, assigned from it in the constructor, so either name can be used.
   */
  public final FrameLayout root;
  public final ImageView btnBack;
  public final ImageView btnScrollToTop;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstDuetRecords;
  public final RefreshControllerView vieRefreshController;
  /**
   * Alias of lstDuetRecords, not a second list. Both fields point to the one view passed in, so
   * setting an adapter through either name affects both.
   */
  public final OverScrollableRecyclerView recyclerView;

  public ActivityProfileWaitDuetBinding(FrameLayout rootView, ImageView btnBack, ImageView btnScrollToTop, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstDuetRecords, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = btnBack;
    this.btnScrollToTop = btnScrollToTop;
    this.error = error;
    this.loading = loading;
    this.lstDuetRecords = lstDuetRecords;
    this.vieRefreshController = vieRefreshController;
    this.recyclerView = lstDuetRecords;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
