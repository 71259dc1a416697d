/*
 * Holds the views of a listen-count screen: a back action, a total-listens row with its text, and
 * a stub for an empty state. Everything is stored as passed in, and getRoot returns the
 * FrameLayout root.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivityProfileListenBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView actionBack;
  public final LinearLayout layoutTotalListens;
  /**
   * This is a placeholder until inflate() is called. After that the stub leaves the view tree, and
   * this field no longer points at a live child.
   */
  public final ViewStub stubEmpty;
  public final TextView tvListen;

  public ActivityProfileListenBinding(FrameLayout rootView, ImageView actionBack, LinearLayout layoutTotalListens, ViewStub stubEmpty, TextView tvListen) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.layoutTotalListens = layoutTotalListens;
    this.stubEmpty = stubEmpty;
    this.tvListen = tvListen;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
