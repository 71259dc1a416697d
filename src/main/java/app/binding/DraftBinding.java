/*
 * Groups the views of a screen with a back icon, a title text and a fragment container under a
 * LinearLayout, all stored unchanged by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DraftBinding implements ViewBinding {
  public final LinearLayout root;
  public final ImageView actionBack;
  public final FrameLayout fragContainer;
  public final TextView tvTitle;

  public DraftBinding(LinearLayout root, ImageView actionBack, FrameLayout fragContainer, TextView tvTitle) {
    this.root = root;
    this.actionBack = actionBack;
    this.fragContainer = fragContainer;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared as View, so callers get no LinearLayout type from it without a cast.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
