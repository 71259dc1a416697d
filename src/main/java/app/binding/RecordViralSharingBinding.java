/*
 * Holds the views of a sharing sheet: a FrameLayout root, a background view, a ConstraintLayout
 * main view with header, divider and body, compliment and invite texts, a thumbnail and a sticker,
 * close controls, and a set of share targets. All twenty-seven child views arrive through the
 * constructor and are stored as passed; there is no bind lookup, so the caller must supply each
 * one and nothing checks for null.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class RecordViralSharingBinding implements ViewBinding {
  /**
   * rootView and rootLayout are both FrameLayout fields filled from separate arguments; getRoot
   * returns rootView only.
   */
  public final FrameLayout rootView;
  public final View background;
  public final View bottomDivider;
  /**
   * contentViewBody, contentViewDivider and contentViewHeader are typed FrameLayout, View and
   * LinearLayout, so only the body and header can hold children.
   */
  public final FrameLayout contentViewBody;
  public final View contentViewDivider;
  public final LinearLayout contentViewHeader;
  public final TextView descriptionCompliment;
  public final TextView inviteDuet;
  public final ImageView ivClose;
  /**
   * Share targets are LinearLayout rows: llCopyLink, llOthers, llPostFacebook, llPostZalo and
   * llShareZaloMsg; their labels tvFacebook, tvZaloWall and tvZaloMsg are separate TextView
   * fields, so a row and its label must be changed together.
   */
  public final LinearLayout llCopyLink;
  public final LinearLayout llOthers;
  public final LinearLayout llPostFacebook;
  public final LinearLayout llPostZalo;
  public final LinearLayout llShareZaloMsg;
  public final ConstraintLayout mainView;
  public final FrameLayout rootLayout;
  public final TextView shareBodyDescription;
  public final TextView shareHeader;
  public final TextView shareNow;
  public final ImageView stickerCompliment;
  public final ImageView thumb;
  public final TextView titleCompliment;
  public final TextView tvClose;
  public final TextView tvFacebook;
  public final TextView tvSubTitle;
  /**
   * tvTitle alone is an EllipsizedTextView; tvSubTitle and the other labels are plain TextView.
   */
  public final EllipsizedTextView tvTitle;
  public final TextView tvZaloMsg;
  public final TextView tvZaloWall;

  public RecordViralSharingBinding(FrameLayout rootView, View background, View bottomDivider, FrameLayout contentViewBody, View contentViewDivider, LinearLayout contentViewHeader, TextView descriptionCompliment, TextView inviteDuet, ImageView ivClose, LinearLayout llCopyLink, LinearLayout llOthers, LinearLayout llPostFacebook, LinearLayout llPostZalo, LinearLayout llShareZaloMsg, ConstraintLayout mainView, FrameLayout rootLayout, TextView shareBodyDescription, TextView shareHeader, TextView shareNow, ImageView stickerCompliment, ImageView thumb, TextView titleCompliment, TextView tvClose, TextView tvFacebook, TextView tvSubTitle, EllipsizedTextView tvTitle, TextView tvZaloMsg, TextView tvZaloWall) {
    this.rootView = rootView;
    this.background = background;
    this.bottomDivider = bottomDivider;
    this.contentViewBody = contentViewBody;
    this.contentViewDivider = contentViewDivider;
    this.contentViewHeader = contentViewHeader;
    this.descriptionCompliment = descriptionCompliment;
    this.inviteDuet = inviteDuet;
    this.ivClose = ivClose;
    this.llCopyLink = llCopyLink;
    this.llOthers = llOthers;
    this.llPostFacebook = llPostFacebook;
    this.llPostZalo = llPostZalo;
    this.llShareZaloMsg = llShareZaloMsg;
    this.mainView = mainView;
    this.rootLayout = rootLayout;
    this.shareBodyDescription = shareBodyDescription;
    this.shareHeader = shareHeader;
    this.shareNow = shareNow;
    this.stickerCompliment = stickerCompliment;
    this.thumb = thumb;
    this.titleCompliment = titleCompliment;
    this.tvClose = tvClose;
    this.tvFacebook = tvFacebook;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvZaloMsg = tvZaloMsg;
    this.tvZaloWall = tvZaloWall;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
