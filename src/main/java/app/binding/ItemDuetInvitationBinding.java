/*
 * Holds the avatar, thumbnail and two text views of a duet invitation row rooted at a
 * DuetInvitationItem; all are supplied by the caller and stored as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.DuetInvitationItem;

public final class ItemDuetInvitationBinding implements ViewBinding {
  public final DuetInvitationItem rootView;
  public final ImageView ivAvatar;
  public final ImageView ivThumb;
  public final TextView txtContent;
  public final TextView txtJoinedDuet;

  /**
   * ivAvatar/ivThumb and txtContent/txtJoinedDuet are same-typed pairs, so a swapped order
   * compiles silently.
   */
  public ItemDuetInvitationBinding(DuetInvitationItem rootView, ImageView ivAvatar, ImageView ivThumb, TextView txtContent, TextView txtJoinedDuet) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.txtContent = txtContent;
    this.txtJoinedDuet = txtJoinedDuet;
  }

  @Override
  public DuetInvitationItem getRoot() {
    return rootView;
  }
}
