/*
 * Holds typed references to the comment-record management page's views: the loading and error
 * include bindings, the record list, a frame layout and the refresh controller. It has no inflate
 * or bind, so whoever builds it must look the views up and pass them in. Nothing here checks them
 * for null.
 */
package com.garrato.karaoke.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import com.garrato.karaoke.ui.widget.recyclerview.RefreshControllerView;

public final class FragmentManageCommentRecordBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, so callers get the root without a cast.
   */
  public final FrameLayout rootView;
  public final LottieBinding componentLoading;
  public final ErrorLayoutBinding layoutError;
  public final OverScrollableRecyclerView lstRecord;
  public final FrameLayout layout;
  public final RefreshControllerView vieRefreshController;

  public FragmentManageCommentRecordBinding(FrameLayout rootView, LottieBinding componentLoading, ErrorLayoutBinding layoutError, OverScrollableRecyclerView lstRecord, FrameLayout layout, RefreshControllerView vieRefreshController) {
    this.rootView = rootView;
    this.componentLoading = componentLoading;
    this.layoutError = layoutError;
    this.lstRecord = lstRecord;
    this.layout = layout;
    this.vieRefreshController = vieRefreshController;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
