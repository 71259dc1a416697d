/*
 * Holds an options menu under a LinearLayout root. It has eight LinearLayout rows: block comment,
 * create half duet, delete, gift, invite, pin, privacy and request download. It also holds gift
 * and pin icons, a SwitchView for blocking comments, and pin and privacy TextViews.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.SwitchView;

public final class OptionsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout blockComment;
  public final LinearLayout createHalfDuet;
  public final LinearLayout delete;
  public final LinearLayout gift;
  public final LinearLayout invite;
  /**
   * ivGift, ivPin and tvPin are fields separate from the gift and pin rows, so a row and its icon
   * or text are reached and updated independently.
   */
  public final ImageView ivGift;
  public final ImageView ivPin;
  public final LinearLayout pin;
  public final LinearLayout privacy;
  public final LinearLayout requestDownload;
  public final SwitchView swvBlockComment;
  public final TextView tvPin;
  public final TextView txtPrivacy;

  /**
   * Eight parameters share the type LinearLayout, so swapping two rows at a call site still
   * compiles and binds the wrong row.
   */
  public OptionsBinding(LinearLayout rootView, LinearLayout blockComment, LinearLayout createHalfDuet, LinearLayout delete, LinearLayout gift, LinearLayout invite, ImageView ivGift, ImageView ivPin, LinearLayout pin, LinearLayout privacy, LinearLayout requestDownload, SwitchView swvBlockComment, TextView tvPin, TextView txtPrivacy) {
    this.rootView = rootView;
    this.blockComment = blockComment;
    this.createHalfDuet = createHalfDuet;
    this.delete = delete;
    this.gift = gift;
    this.invite = invite;
    this.ivGift = ivGift;
    this.ivPin = ivPin;
    this.pin = pin;
    this.privacy = privacy;
    this.requestDownload = requestDownload;
    this.swvBlockComment = swvBlockComment;
    this.tvPin = tvPin;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
