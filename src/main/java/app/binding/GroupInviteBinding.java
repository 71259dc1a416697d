/*
 * Holds final references to a FrameLayout invite sheet: a header image, a GroupAvatarImageView and
 * EllipsizedTextView for the group, close controls, content and invite containers, and paired icon
 * and label views for each share target. The constructor takes eighteen views, stores each
 * unchanged and fills root from rootView; getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.GroupAvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class GroupInviteBinding implements ViewBinding {
  public final FrameLayout rootView;
  /**
   * Same FrameLayout as rootView under a second name.
   */
  public final FrameLayout root;
  public final ImageView bgHeader;
  public final LinearLayout containerContent;
  public final LinearLayout containerInvite;
  /**
   * Closing is exposed through two fields, icClose as an ImageView and txtClose as a TextView, so
   * a click handler set on one does not cover the other.
   */
  public final ImageView icClose;
  public final GroupAvatarImageView ivAvatar;
  /**
   * Each iv image here has a tv text with the matching suffix; the pairs are separate fields, so
   * updating one does not touch its partner.
   */
  public final ImageView ivCopyLink;
  public final ImageView ivFacebook;
  public final ImageView ivOthers;
  public final ImageView ivZaloWall;
  public final LinearLayout rowInviteKAKA;
  public final LinearLayout rowInviteZalo;
  public final TextView tvCopyLink;
  public final TextView tvFacebook;
  public final TextView tvOthers;
  public final TextView tvZaloWall;
  public final TextView txtClose;
  public final EllipsizedTextView txtGroupName;

  /**
   * Six ImageView, five TextView and four LinearLayout parameters share types, so the compiler
   * cannot catch swapped positions within each group.
   */
  public GroupInviteBinding(FrameLayout rootView, ImageView bgHeader, LinearLayout containerContent, LinearLayout containerInvite, ImageView icClose, GroupAvatarImageView ivAvatar, ImageView ivCopyLink, ImageView ivFacebook, ImageView ivOthers, ImageView ivZaloWall, LinearLayout rowInviteKAKA, LinearLayout rowInviteZalo, TextView tvCopyLink, TextView tvFacebook, TextView tvOthers, TextView tvZaloWall, TextView txtClose, EllipsizedTextView txtGroupName) {
    this.rootView = rootView;
    this.root = rootView;
    this.bgHeader = bgHeader;
    this.containerContent = containerContent;
    this.containerInvite = containerInvite;
    this.icClose = icClose;
    this.ivAvatar = ivAvatar;
    this.ivCopyLink = ivCopyLink;
    this.ivFacebook = ivFacebook;
    this.ivOthers = ivOthers;
    this.ivZaloWall = ivZaloWall;
    this.rowInviteKAKA = rowInviteKAKA;
    this.rowInviteZalo = rowInviteZalo;
    this.tvCopyLink = tvCopyLink;
    this.tvFacebook = tvFacebook;
    this.tvOthers = tvOthers;
    this.tvZaloWall = tvZaloWall;
    this.txtClose = txtClose;
    this.txtGroupName = txtGroupName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
