/*
 * Wraps a LinearLayout root together with an icon and a divider, and serves that one layout as
 * both content and root. getContent and getRoot return the layout in every branch, whatever mode_
 * holds; icon and divider carry no @NonNull, so callers may pass null for them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding2 implements ViewBinding {
  public final int mode_;

  @NonNull
  public final LinearLayout contentLayout;
  public final ImageView icon;
  public final View divider;

  @NonNull
  public LinearLayout getContent() {
    switch (mode_) {
      case 0:
        return contentLayout;
      default:
        return contentLayout;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (mode_) {
      case 0:
        return getContent();
      default:
        return getContent();
    }
  }

  public DualLayoutBinding2(@NonNull LinearLayout rootView, ImageView icon, View divider, int type) {
    mode_ = type;
    contentLayout = rootView;
    this.icon = icon;
    this.divider = divider;
  }
}
