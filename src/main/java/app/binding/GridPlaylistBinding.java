/*
 * Holds final references to a FrameLayout screen showing records in an OverScrollableRecyclerView,
 * with a title, a share button, a scroll-to-top image and nested error and loading bindings. The
 * error and loading fields are child bindings rather than views, so their inner views are reached
 * through those bindings' own fields; getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class GridPlaylistBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView btnScrollToTop;
  public final AppCompatImageView btnShare;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final OverScrollableRecyclerView lstRecord;
  public final TextView txtTitle;

  public GridPlaylistBinding(FrameLayout rootView, ImageView btnScrollToTop, AppCompatImageView btnShare, ErrorLayoutBinding error, LottieBinding loading, OverScrollableRecyclerView lstRecord, TextView txtTitle) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.btnShare = btnShare;
    this.error = error;
    this.loading = loading;
    this.lstRecord = lstRecord;
    this.txtTitle = txtTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
