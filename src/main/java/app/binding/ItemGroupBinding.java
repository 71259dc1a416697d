/*
 * Inflates or binds the item_group layout and keeps typed references to its cover, group avatar,
 * name, member text and view button. inflate creates the root and passes it to bind, which finds
 * the five children in order and throws a NullPointerException naming the first missing id. root
 * is the same object as rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;

public final class ItemGroupBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final ImageView cover;
  public final GroupAvatarImageView avatar;
  public final TextView name;
  public final TextView member;
  public final TextView btnView;

  public ItemGroupBinding(View rootView, ImageView cover, GroupAvatarImageView avatar, TextView name, TextView member, TextView btnView) {
    this.rootView = rootView;
    this.root = rootView;
    this.cover = cover;
    this.avatar = avatar;
    this.name = name;
    this.member = member;
    this.btnView = btnView;
  }

  public static ItemGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root rather than the parent. The parent only
    // shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGroupBinding bind(View rootView) {
    int id;
    // Each failed lookup leaves id at the failing value and breaks to the throw. For instance,
    // with cover and avatar found but name missing, the error reports R.id.name.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }
      id = R.id.avatar;
      GroupAvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.member;
      TextView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }
      id = R.id.btnView;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }
      return new ItemGroupBinding(rootView, cover, avatar, name, member, btnView);
    }
    // Only reached through a break, so id always holds the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
