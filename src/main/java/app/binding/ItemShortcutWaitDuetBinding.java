/*
 * Holds the views of a duet shortcut row under a LinearLayout root: an arrow icon, a folder icon,
 * an end image and a label, each stored once as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemShortcutWaitDuetBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView icArrow;
  public final ImageView icFolderDuet;
  public final FlexibleRoundedImageView imgEnd;
  public final EllipsizedTextView txtLabel;

  /**
   * Assigns each argument straight to its field; the arguments are not checked, so nulls pass
   * through.
   */
  public ItemShortcutWaitDuetBinding(LinearLayout rootView, ImageView icArrow, ImageView icFolderDuet, FlexibleRoundedImageView imgEnd, EllipsizedTextView txtLabel) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icFolderDuet = icFolderDuet;
    this.imgEnd = imgEnd;
    this.txtLabel = txtLabel;
  }

  /**
   * Returns the LinearLayout given as rootView.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
