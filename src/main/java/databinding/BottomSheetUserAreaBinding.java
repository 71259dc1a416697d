/*
 * Holds the views of a bottom sheet that ActivityMapBinding keeps as btsUser: an inner container,
 * a hide button, a RecyclerView, and nested error and loading bindings. Its loading field is a
 * LoadingBinding, while other screens here type theirs as LottieBinding, so the two loading fields
 * differ in type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ErrorLayoutBinding;
import app.binding.LoadingBinding;

public final class BottomSheetUserAreaBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout bottomSheetUserArea;
  public final ImageView btnHideUserArea;
  public final ErrorLayoutBinding error;
  public final LoadingBinding loading;
  public final RecyclerView rcvUserArea;

  /**
   * Stores the six arguments unchanged. The nested bindings must already be bound when passed in.
   */
  public BottomSheetUserAreaBinding(LinearLayout rootView, LinearLayout bottomSheetUserArea, ImageView btnHideUserArea, ErrorLayoutBinding error, LoadingBinding loading, RecyclerView rcvUserArea) {
    this.rootView = rootView;
    this.bottomSheetUserArea = bottomSheetUserArea;
    this.btnHideUserArea = btnHideUserArea;
    this.error = error;
    this.loading = loading;
    this.rcvUserArea = rcvUserArea;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
