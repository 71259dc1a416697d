/*
 * Holds the views of a comment thread screen: error and loading are bindings of included layouts,
 * and the rest are plain views. The constructor takes every view already found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityCommentThreadBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final FrameLayout lytFragment;
  public final FrameLayout lytInfo;
  public final TextView txtInfo;

  public ActivityCommentThreadBinding(FrameLayout rootView, ErrorLayoutBinding error, LottieBinding loading, FrameLayout lytFragment, FrameLayout lytInfo, TextView txtInfo) {
    this.rootView = rootView;
    this.error = error;
    this.loading = loading;
    this.lytFragment = lytFragment;
    this.lytInfo = lytInfo;
    this.txtInfo = txtInfo;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
