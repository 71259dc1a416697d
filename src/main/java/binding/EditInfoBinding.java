/*
 * View binding for a profile edit header in a LinearLayout root. It holds a back button, a cover
 * image with its chooser frame and blinking label, an avatar in its frame, the create-nick text,
 * and ellipsized display name and username texts.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.AspectRatioImageView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.BlinkTextView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class EditInfoBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout root;
  public final AvatarImageView avatar;
  public final ImageView btnBack;
  public final FrameLayout flChooseCover;
  public final FrameLayout frameAvatar;
  public final AspectRatioImageView imvCover;
  public final BlinkTextView tvChooseCover;
  public final TextView txtCreateNick;
  public final EllipsizedTextView txtDisplayName;
  public final EllipsizedTextView txtUsername;

  /**
   * Views come in by position. Two parameters share a type (txtDisplayName and txtUsername), so
   * swapping them compiles but binds the wrong view.
   */
  public EditInfoBinding(LinearLayout rootView, AvatarImageView avatar, ImageView btnBack, FrameLayout flChooseCover, FrameLayout frameAvatar, AspectRatioImageView imvCover, BlinkTextView tvChooseCover, TextView txtCreateNick, EllipsizedTextView txtDisplayName, EllipsizedTextView txtUsername) {
    this.rootView = rootView;
    // Same object as rootView; either field reaches the root layout.
    this.root = rootView;
    this.avatar = avatar;
    this.btnBack = btnBack;
    this.flChooseCover = flChooseCover;
    this.frameAvatar = frameAvatar;
    this.imvCover = imvCover;
    this.tvChooseCover = tvChooseCover;
    this.txtCreateNick = txtCreateNick;
    this.txtDisplayName = txtDisplayName;
    this.txtUsername = txtUsername;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
