/*
 * Binds the For-U page's views by id and wraps two included layouts in their own bindings. bind
 * looks up the banner, the list, the loading and error includes and the refresh controller in
 * turn. The include roots are handed to LottieBinding.bind and ErrorLayoutBinding.bind. The header
 * field is not looked up; it is the root itself, cast.
 */
package com.garrato.karaoke.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.layout.BlurredBannerLayout;
import com.garrato.karaoke.ui.widget.layout.HomeForULayout;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

/**
 * The For-U page: its root is the HomeForULayout that moves the banner (header), so the layout
 * also serves app.binding.HomeForUBinding.
 */
public final class FragmentHomeForUBinding implements ViewBinding {
  public final View rootView;
  public final BlurredBannerLayout banner;
  public final OverScrollableRecyclerView list;
  public final HomeForULayout header;
  /**
   * These wrap the included loading and error layouts; their inner views are reached through these
   * bindings.
   */
  public final LottieBinding loading;
  public final ErrorLayoutBinding error;
  public final RefreshControllerView refreshController;

  public FragmentHomeForUBinding(View rootView, BlurredBannerLayout banner, OverScrollableRecyclerView list, HomeForULayout header,
      LottieBinding loading, ErrorLayoutBinding error, RefreshControllerView refreshController) {
    this.rootView = rootView;
    this.banner = banner;
    this.list = list;
    this.header = header;
    this.loading = loading;
    this.error = error;
    this.refreshController = refreshController;
  }

  public static FragmentHomeForUBinding bind(View rootView) {
    int id;
    missingId: {
      // Field names differ from the layout ids: banner comes from lytBlurredBanner, list from
      // lstHomeForU and refreshController from vieRefreshController.
      id = R.id.lytBlurredBanner;
      BlurredBannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.id.lstHomeForU;
      OverScrollableRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.componentLoading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The loading include is wrapped right after it is found, before the error lookup, so this
      // call runs even when a later id turns out to be missing.
      LottieBinding loading = LottieBinding.bind(loadingView);
      id = R.id.layoutError;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorLayoutBinding error = ErrorLayoutBinding.bind(errorView);
      id = R.id.vieRefreshController;
      RefreshControllerView refreshController = ViewBindings.findChildViewById(rootView, id);
      if (refreshController == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a HomeForULayout; on success, header
      // and rootView are the same object.
      return new FragmentHomeForUBinding(rootView, banner, list, (HomeForULayout) rootView, loading, error, refreshController);
    }
    // Reached only through a break, with id naming the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
