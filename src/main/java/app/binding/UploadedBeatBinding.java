/*
 * Holds the views of one uploaded-beat row in a LinearLayout, a thumbnail, a title, a status text
 * and a more button; the constructor stores them as given and getRoot returns the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class UploadedBeatBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView actionMore;
  public final ImageView ivThumb;
  public final TextView tvStatus;
  public final TextView tvTitle;

  public UploadedBeatBinding(LinearLayout rootView, ImageView actionMore, ImageView ivThumb, TextView tvStatus, TextView tvTitle) {
    this.rootView = rootView;
    this.actionMore = actionMore;
    this.ivThumb = ivThumb;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
