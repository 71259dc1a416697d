/*
 * Holds the views of one user row whose root is the custom UserItem view: a rounded avatar, a
 * name, a follow button, follow and view counts and a separator text.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.UserItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class UserItemBinding implements ViewBinding {
  public final UserItem rootView;
  public final TextView btnFollow;
  public final RoundedImageView rivAvatar;
  public final TextView txtFollowCount;
  public final UsernameTextView txtName;
  public final TextView txtSeparator;
  public final TextView txtViewCount;

  /**
   * Four of the six child views are TextView, so the follow button, both counts and the separator
   * land in the right fields only if the caller keeps the argument order.
   */
  public UserItemBinding(UserItem rootView, TextView btnFollow, RoundedImageView rivAvatar, TextView txtFollowCount, UsernameTextView txtName, TextView txtSeparator, TextView txtViewCount) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.rivAvatar = rivAvatar;
    this.txtFollowCount = txtFollowCount;
    this.txtName = txtName;
    this.txtSeparator = txtSeparator;
    this.txtViewCount = txtViewCount;
  }

  @Override
  public UserItem getRoot() {
    return rootView;
  }
}
