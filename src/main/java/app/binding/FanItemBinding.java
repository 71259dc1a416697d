/*
 * Holds the views of a fan row whose root is a FanItem: an avatar and a name, a rank image and
 * rank text, a star image and star text, and a gift image and gift text.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.FanItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class FanItemBinding implements ViewBinding {
  public final FanItem rootView;
  public final AvatarImageView aivAvatar;
  public final RoundedImageView imgGift;
  public final ImageView imgRank;
  public final ImageView imgStar;
  public final TextView txtGift;
  public final EllipsizedTextView txtName;
  public final TextView txtRank;
  public final TextView txtStar;

  /**
   * Every argument is stored unchanged with no null check, and getRoot returns the FanItem type so
   * callers need no cast.
   */
  public FanItemBinding(FanItem rootView, AvatarImageView aivAvatar, RoundedImageView imgGift, ImageView imgRank, ImageView imgStar, TextView txtGift, EllipsizedTextView txtName, TextView txtRank, TextView txtStar) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.imgGift = imgGift;
    this.imgRank = imgRank;
    this.imgStar = imgStar;
    this.txtGift = txtGift;
    this.txtName = txtName;
    this.txtRank = txtRank;
    this.txtStar = txtStar;
  }

  @Override
  public FanItem getRoot() {
    return rootView;
  }
}
