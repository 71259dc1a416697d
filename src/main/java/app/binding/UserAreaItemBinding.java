/*
 * Holds the avatar, username text and two indicator views of one item whose root is the custom
 * UserAreaItem view; getRoot returns that type, so callers get the item without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.UserAreaItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class UserAreaItemBinding implements ViewBinding {
  public final UserAreaItem rootView;
  public final RoundedImageView rivAvatar;
  public final UsernameTextView tvUsername;
  /**
   * viewActive is a plain View and viewBorder an ImageView; this class fixes only their types and
   * leaves showing or hiding them to its users.
   */
  public final View viewActive;
  public final ImageView viewBorder;

  public UserAreaItemBinding(UserAreaItem rootView, RoundedImageView rivAvatar, UsernameTextView tvUsername, View viewActive, ImageView viewBorder) {
    this.rootView = rootView;
    this.rivAvatar = rivAvatar;
    this.tvUsername = tvUsername;
    this.viewActive = viewActive;
    this.viewBorder = viewBorder;
  }

  @Override
  public UserAreaItem getRoot() {
    return rootView;
  }
}
