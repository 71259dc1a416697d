/*
 * Holds the views of a diary post screen. The constructor takes every view already found, and root
 * is set to the same object as rootView, so no separate root is passed in.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class ActivityDiaryPostBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * The same LinearLayout as rootView, assigned from it in the constructor.
   */
  public final LinearLayout root;
  public final ImageView actionMore;
  public final ImageView btnBack;
  public final FrameLayout fragContainer;
  public final LinearLayout header;
  public final AvatarImageView ivAvatar;
  public final LinearLayout lytDateTime;
  /**
   * A ViewStub takes no layout space and shows nothing until it is inflated.
   */
  public final ViewStub stubError;
  public final TextView txtDate;
  public final UsernameTextView txtDisplayName;
  public final TextView txtTime;

  /**
   * The parameters follow a different order from the fields; the root LinearLayout comes first.
   */
  public ActivityDiaryPostBinding(LinearLayout rootView, ImageView actionMore, ImageView btnBack, FrameLayout fragContainer, LinearLayout header, AvatarImageView ivAvatar, LinearLayout lytDateTime, ViewStub stubError, TextView txtDate, UsernameTextView txtDisplayName, TextView txtTime) {
    this.rootView = rootView;
    // root gets the same instance, so the two names always refer to one view.
    this.root = rootView;
    this.actionMore = actionMore;
    this.btnBack = btnBack;
    this.fragContainer = fragContainer;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.lytDateTime = lytDateTime;
    this.stubError = stubError;
    this.txtDate = txtDate;
    this.txtDisplayName = txtDisplayName;
    this.txtTime = txtTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
