/*
 * Inflates the box-comment row from item_group_post_box_comment and binds its avatar and comment
 * text. inflate creates the row without attaching it to the RecyclerView and looks up rivAvatar,
 * then txtComment. It throws a NullPointerException naming whichever of the two is absent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class ItemGroupPostBoxCommentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatar;

  public final TextView comment;

  public ItemGroupPostBoxCommentBinding(LinearLayout rootView, RoundedImageView avatar,
      TextView comment) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
  }

  public static ItemGroupPostBoxCommentBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_group_post_box_comment, parent, false);
    int id;
    missingId: {
      id = R.id.rivAvatar;
      RoundedImageView avatar = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView comment = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (comment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ItemGroupPostBoxCommentBinding((LinearLayout) root, avatar, comment);
    }
    // If both ids are missing, only rivAvatar is reported, because the first failure breaks out at
    // once.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}
