/*
 * Keeps a badge item's name label and image under its root view; the constructor sets them once
 * and they are never reassigned.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemBadgeBinding implements ViewBinding {
  public final View rootView;
  public final EllipsizedTextView txtName;
  public final ImageView ivBadge;

  public ItemBadgeBinding(View rootView, EllipsizedTextView txtName, ImageView ivBadge) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.ivBadge = ivBadge;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
