/*
 * Typed references to the profile header: an avatar, an indicator image, the name in a
 * UsernameTextView and a sub-name in an EllipsizedTextView, all under a FrameLayout root. The
 * constructor stores each argument as given, and getRoot() returns that same root so the header
 * can be added to a parent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class ProfileHeaderBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final AvatarImageView avatar;
  public final ImageView indicator;
  public final UsernameTextView txtName;
  public final EllipsizedTextView txtSubName;

  public ProfileHeaderBinding(FrameLayout rootView, AvatarImageView avatar, ImageView indicator, UsernameTextView txtName, EllipsizedTextView txtSubName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.indicator = indicator;
    this.txtName = txtName;
    this.txtSubName = txtSubName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
