/*
 * Binds the header of a group post in the explore feed: group avatar and name, the posting user's
 * avatar, a bgUserAvatar view, the user name, the creation time and a more icon. bind resolves all
 * seven children beneath the header by id. It aborts on the first one absent with an exception
 * carrying its resource name, and otherwise casts the header to its item type and builds the
 * binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ItemExploreGroupPostHeader;
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;
import androidx.viewbinding.ViewBinding;

public final class ExploreGroupPostHeaderBinding implements ViewBinding {
  @NonNull
  public final ItemExploreGroupPostHeader rootView;

  /**
   * Typed as a plain View, because bind looks it up without any narrower type, so only View
   * methods are available on it.
   */
  @NonNull
  public final View bgUserAvatar;

  @NonNull
  public final GroupAvatarImageView groupAvatar;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final TextView txtCreatedTime;

  @NonNull
  public final EllipsizedTextView txtGroup;

  @NonNull
  public final UsernameTextView txtUserName;

  /**
   * A separate child from groupAvatar with its own id, and a plain ImageView rather than a
   * GroupAvatarImageView.
   */
  @NonNull
  public final ImageView userAvatar;

  public ExploreGroupPostHeaderBinding(@NonNull ItemExploreGroupPostHeader rootView,
      @NonNull View bgUserAvatar, @NonNull GroupAvatarImageView groupAvatar,
      @NonNull ImageView icMore, @NonNull TextView txtCreatedTime,
      @NonNull EllipsizedTextView txtGroup, @NonNull UsernameTextView txtUserName,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.bgUserAvatar = bgUserAvatar;
    this.groupAvatar = groupAvatar;
    this.icMore = icMore;
    this.txtCreatedTime = txtCreatedTime;
    this.txtGroup = txtGroup;
    this.txtUserName = txtUserName;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ItemExploreGroupPostHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreGroupPostHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If txtGroup is missing after the first four lookups
    // succeed, id still holds txtGroup's id when the exception is built.
    int id;
    missingId: {
      id = R.id.bgUserAvatar;
      View bgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bgUserAvatar == null) {
        break missingId;
      }

      id = R.id.groupAvatar;
      GroupAvatarImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.icMore;
      ImageView icMore = ViewBindings.findChildViewById(rootView, id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.txtCreatedTime;
      TextView txtCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedTime == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      EllipsizedTextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      UsernameTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast to ItemExploreGroupPostHeader throws
      // ClassCastException for any other root type.
      return new ExploreGroupPostHeaderBinding((ItemExploreGroupPostHeader) rootView, bgUserAvatar,
          groupAvatar, icMore, txtCreatedTime, txtGroup, txtUserName, userAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
