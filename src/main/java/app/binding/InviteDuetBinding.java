/*
 * Gathers the views of a duet invitation layout under a FrameLayout root. These are the avatar,
 * singer and beat views, a done label, and share rows whose icon and label fields come in iv/tv
 * pairs with matching suffixes. The object is built only from views the caller passes in; nothing
 * here inflates a layout or looks up ids.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class InviteDuetBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final ImageView bgHeader;
  public final LinearLayout containerContent;
  public final LinearLayout containerInvite;
  public final ImageView icTick;
  public final RoundedImageView ivAvatar;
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
  public final EllipsizedTextView txtBeat;
  public final TextView txtDone;
  public final UsernameTextView txtSinger;

  /**
   * Takes nineteen positional arguments with repeated types (six ImageView, five TextView, four
   * LinearLayout). Passing two same-typed views in swapped order still compiles but wires the
   * wrong view, so keep call sites in step with this parameter order.
   */
  public InviteDuetBinding(FrameLayout rootView, ImageView bgHeader, LinearLayout containerContent, LinearLayout containerInvite, ImageView icTick, RoundedImageView ivAvatar, ImageView ivCopyLink, ImageView ivFacebook, ImageView ivOthers, ImageView ivZaloWall, LinearLayout rowInviteKAKA, LinearLayout rowInviteZalo, TextView tvCopyLink, TextView tvFacebook, TextView tvOthers, TextView tvZaloWall, EllipsizedTextView txtBeat, TextView txtDone, UsernameTextView txtSinger) {
    this.rootView = rootView;
    this.bgHeader = bgHeader;
    this.containerContent = containerContent;
    this.containerInvite = containerInvite;
    this.icTick = icTick;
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
    this.txtBeat = txtBeat;
    this.txtDone = txtDone;
    this.txtSinger = txtSinger;
  }

  /**
   * Returns the root typed as FrameLayout, so layout-specific calls need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
