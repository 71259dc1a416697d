/*
 * Groups a RelativeLayout root with a record row's views: thumbnail, name, type icon and type
 * layout, status, listen count, like, comment and share texts, and the more and pin images. Every
 * reference comes from the constructor's arguments, and root is a second name for rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemProfileRecordBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final RelativeLayout root;
  public final TextView comment;
  public final ImageView ivType;
  public final LinearLayout layoutType;
  public final TextView like;
  public final ImageView more;
  public final EllipsizedTextView name;
  public final ImageView pin;
  public final TextView share;
  public final TextView status;
  public final RoundedImageView thumb;
  public final TextView txtListenCount;

  /**
   * Five TextView parameters (comment, like, share, status, txtListenCount) and three ImageView
   * ones (ivType, more, pin) mean swapped arguments of one type compile unnoticed.
   */
  public ItemProfileRecordBinding(RelativeLayout rootView, TextView comment, ImageView ivType, LinearLayout layoutType, TextView like, ImageView more, EllipsizedTextView name, ImageView pin, TextView share, TextView status, RoundedImageView thumb, TextView txtListenCount) {
    this.rootView = rootView;
    this.root = rootView;
    this.comment = comment;
    this.ivType = ivType;
    this.layoutType = layoutType;
    this.like = like;
    this.more = more;
    this.name = name;
    this.pin = pin;
    this.share = share;
    this.status = status;
    this.thumb = thumb;
    this.txtListenCount = txtListenCount;
  }

  /**
   * Typed as RelativeLayout, so callers can use its layout methods without a cast.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
