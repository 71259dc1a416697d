/*
 * One binding class serves two card layouts, told apart by variant. Variant 1 has a FrameLayout
 * root with a rounded icon and a text title. Variant 2 has a LinearLayout root whose container and
 * title are image views. Fields use common supertypes so either constructor can fill them, and
 * getRoot picks the root type from variant.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemCardBinding implements ViewBinding {
  public final ViewGroup root;
  public final View container;
  public final AppCompatImageView icon;
  public final View title;
  public final View badge;
  public final int variant;

  public ItemCardBinding(FrameLayout root, FrameLayout container, RoundedImageView icon, EllipsizedTextView title, View badge) {
    this.variant = 1;
    this.root = root;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.badge = badge;
  }

  /**
   * Casts root to LinearLayout in every branch, so this method fits only the LinearLayout-rooted
   * variant 2.
   */
  public final LinearLayout getRootLayout() {
    switch (variant) {
      case 0:
        return (LinearLayout) root;
      default:
        return (LinearLayout) root;
    }
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        // Variant 1 returns its FrameLayout root directly and bypasses the LinearLayout cast in
        // getRootLayout. Variant 2 falls through to the default branch.
        return (FrameLayout) root;
      default:
        return getRootLayout();
    }
  }

  /**
   * The parameter order differs from the other constructor: title comes before icon here, and
   * badge is an EllipsizedTextView.
   */
  public ItemCardBinding(LinearLayout root, ImageView container, ImageView title, FlexibleRoundedImageView icon, EllipsizedTextView badge) {
    this.variant = 2;
    this.root = root;
    this.container = container;
    this.title = title;
    this.icon = icon;
    this.badge = badge;
  }
}
