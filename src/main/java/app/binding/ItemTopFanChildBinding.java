/*
 * Binds a LinearLayout root with an avatar ImageView and a count TextView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTopFanChildBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * This is always the same object as rootView, since the constructor assigns both from one
   * argument.
   */
  public final LinearLayout root;
  public final ImageView ivAvatar;
  public final TextView txtCount;

  public ItemTopFanChildBinding(LinearLayout rootView, ImageView ivAvatar, TextView txtCount) {
    this.rootView = rootView;
    this.root = rootView;
    this.ivAvatar = ivAvatar;
    this.txtCount = txtCount;
  }

  /**
   * Returns rootView, which is also root.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
