/*
 * Binds a friend list item rooted in a FriendItem, exposing a follow button, a remove icon, a
 * rounded avatar, the name and a suggestion-info line. bind looks up the five children in a fixed
 * order, stops at the first id with no matching view and throws naming it. Otherwise it passes all
 * five, with the cast root, to the constructor. getRoot returns that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FriendItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class FriendItemBinding implements ViewBinding {
  @NonNull
  public final FriendItem rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ImageView icRemove;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final UsernameTextView txtName;

  @NonNull
  public final EllipsizedTextView txtSuggestInfo;

  public FriendItemBinding(@NonNull FriendItem rootView, @NonNull TextView btnFollow,
      @NonNull ImageView icRemove, @NonNull RoundedImageView rivAvatar,
      @NonNull UsernameTextView txtName, @NonNull EllipsizedTextView txtSuggestInfo) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.icRemove = icRemove;
    this.rivAvatar = rivAvatar;
    this.txtName = txtName;
    this.txtSuggestInfo = txtSuggestInfo;
  }

  @Override
  @NonNull
  public FriendItem getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it names the view that failed.
    int id;
    // Lookup order decides which view is reported: with both rivAvatar and txtSuggestInfo missing,
    // the message names rivAvatar, because its null breaks out first.
    missingId: {
      id = R.id.btnFollow;
      TextView btnFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.icRemove;
      ImageView icRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.txtName;
      UsernameTextView txtName = (UsernameTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSuggestInfo;
      // The cast requires the view with this id to be an EllipsizedTextView; a view of another
      // type here throws ClassCastException, not the missing-view error.
      EllipsizedTextView txtSuggestInfo = (EllipsizedTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestInfo == null) {
        break missingId;
      }

      return new FriendItemBinding((FriendItem) rootView, btnFollow, icRemove, rivAvatar, txtName,
          txtSuggestInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
