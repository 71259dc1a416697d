/*
 * Holds direct references to the avatar, name and unblock button inside one blocked-user row, so
 * callers skip repeated lookups. bind searches under the row for each child by resource id in a
 * fixed order. It stops at the first absent child and throws with that child's resource name. Only
 * when all three are found does it cast the row to its item type and build the binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BlockedCommentUserItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;
import androidx.viewbinding.ViewBinding;

public final class BlockedCommentUserBinding implements ViewBinding {
  @NonNull
  public final BlockedCommentUserItem rootView;

  @NonNull
  public final TextView btnUnblock;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final UsernameTextView txtName;

  public BlockedCommentUserBinding(@NonNull BlockedCommentUserItem rootView,
      @NonNull TextView btnUnblock, @NonNull RoundedImageView rivAvatar,
      @NonNull UsernameTextView txtName) {
    this.rootView = rootView;
    this.btnUnblock = btnUnblock;
    this.rivAvatar = rivAvatar;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public BlockedCommentUserItem getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockedCommentUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUnblock;
      TextView btnUnblock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnblock == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.txtName;
      UsernameTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new BlockedCommentUserBinding((BlockedCommentUserItem) rootView, btnUnblock, rivAvatar,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
