/*
 * Holds the views of a GroupMemberItem row: an AvatarImageView, a UsernameTextView name, a role
 * text, a key ImageView and a more button. getRoot returns the row as GroupMemberItem so no cast
 * is needed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.GroupMemberItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class GroupMemberItemBinding implements ViewBinding {
  public final GroupMemberItem rootView;
  public final AvatarImageView aivAvatar;
  /**
   * btnMore uses the ZoomableImageView from the app's widget package, not the same-named type
   * imported in ImageViewerBinding; they are different classes from different packages.
   */
  public final ZoomableImageView btnMore;
  public final ImageView imgKey;
  public final UsernameTextView txtName;
  public final TextView txtRole;

  public GroupMemberItemBinding(GroupMemberItem rootView, AvatarImageView aivAvatar, ZoomableImageView btnMore, ImageView imgKey, UsernameTextView txtName, TextView txtRole) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.btnMore = btnMore;
    this.imgKey = imgKey;
    this.txtName = txtName;
    this.txtRole = txtRole;
  }

  @Override
  public GroupMemberItem getRoot() {
    return rootView;
  }
}
