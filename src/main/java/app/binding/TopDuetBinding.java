/*
 * Holds the views under a FrameLayout root: an OverScrollableRecyclerView list, a header view with
 * a back button and a type label, a RefreshControllerView, and separate loading and error views.
 * It has no inflate or bind, so whoever builds it must look up and pass every view itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class TopDuetBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final OverScrollableRecyclerView recycler;
  public final View lytHeader;
  public final ImageView btnBack;
  public final TextView txtType;
  public final RefreshControllerView refreshView;
  public final View loading;
  public final View error;

  public TopDuetBinding(FrameLayout rootView, OverScrollableRecyclerView recycler, View lytHeader, ImageView btnBack,
      TextView txtType, RefreshControllerView refreshView, View loading, View error) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.lytHeader = lytHeader;
    this.btnBack = btnBack;
    this.txtType = txtType;
    this.refreshView = refreshView;
    this.loading = loading;
    this.error = error;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
