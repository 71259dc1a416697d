/*
 * Holds the views of a followee row whose root is a FolloweeItem: a rounded avatar with a ripple
 * view, a rounded thumbnail, a name, a follow text, a listen text and a loading bar.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.AvatarRippleView;
import com.garrato.karaoke.ui.adapter.item.FolloweeItem;
import com.garrato.karaoke.ui.adapter.item.LoadingBar;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class FolloweeItemBinding implements ViewBinding {
  public final FolloweeItem rootView;
  public final TextView btnFollow;
  public final RoundedImageView rivAvatar;
  public final RoundedImageView rivThumbnail;
  public final TextView txtListen;
  public final UsernameTextView txtName;
  public final LoadingBar vieLoading;
  public final AvatarRippleView vieRipple;

  /**
   * Copies each of the eight arguments into a final field without null checks; getRoot then
   * returns the FolloweeItem type, so callers can use its own methods without a cast.
   */
  public FolloweeItemBinding(FolloweeItem rootView, TextView btnFollow, RoundedImageView rivAvatar, RoundedImageView rivThumbnail, TextView txtListen, UsernameTextView txtName, LoadingBar vieLoading, AvatarRippleView vieRipple) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.rivAvatar = rivAvatar;
    this.rivThumbnail = rivThumbnail;
    this.txtListen = txtListen;
    this.txtName = txtName;
    this.vieLoading = vieLoading;
    this.vieRipple = vieRipple;
  }

  @Override
  public FolloweeItem getRoot() {
    return rootView;
  }
}
