/*
 * Holds a LinearLayout root with a gift icon and a count text; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GiftChildBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Same LinearLayout as rootView under a second name.
   */
  public final LinearLayout root;
  public final ImageView icGift;
  public final TextView txtCount;

  public GiftChildBinding(LinearLayout rootView, ImageView icGift, TextView txtCount) {
    this.rootView = rootView;
    this.root = rootView;
    this.icGift = icGift;
    this.txtCount = txtCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
