/*
 * Holds the views of a diary shortcut row under a LinearLayout root (two ImageView icons, a
 * FlexibleRoundedImageView at the end and an EllipsizedTextView label), plus an int variant kept
 * beside them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemShortcutDiaryBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView icArrow;
  public final ImageView icDiary;
  public final FlexibleRoundedImageView imgEnd;
  public final EllipsizedTextView txtLabel;
  /**
   * Unlike the other fields this is a plain int fixed at construction, so a different value needs
   * a new binding object.
   */
  public final int variant;

  public ItemShortcutDiaryBinding(LinearLayout rootView, ImageView icArrow, ImageView icDiary, FlexibleRoundedImageView imgEnd, EllipsizedTextView txtLabel, int variant) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icDiary = icDiary;
    this.imgEnd = imgEnd;
    this.txtLabel = txtLabel;
    this.variant = variant;
  }

  /**
   * Returns rootView typed as LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
