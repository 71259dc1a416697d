/*
 * Binds a diary header rooted in a HeaderDiaryLayout, exposing a cover image, an overlay view, the
 * avatar, the display name, a follow button, a post button and two text views. bind resolves the
 * eight children in a fixed order and builds the binding only when every one is present. At the
 * first absent id it leaves the labeled block and throws with that id's resource name. The binding
 * keeps each view as a final field, and getRoot returns the root given to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.imageview.AspectRatioImageView;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;
import com.garrato.karaoke.ui.widget.layout.HeaderDiaryLayout;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class HeaderDiaryBinding implements ViewBinding {
  @NonNull
  public final HeaderDiaryLayout rootView;

  @NonNull
  public final View bgOverlayHeader;

  @NonNull
  public final ZoomableImageView btnFollow;

  @NonNull
  public final ImageView btnPostDiary;

  @NonNull
  public final AvatarImageView ivAvatar;

  @NonNull
  public final AspectRatioImageView ivCover;

  @NonNull
  public final TextView txtDiary;

  @NonNull
  public final UsernameTextView txtDisplayName;

  @NonNull
  public final TextView txtPostDiaryHint;

  public HeaderDiaryBinding(@NonNull HeaderDiaryLayout rootView, @NonNull View bgOverlayHeader,
      @NonNull ZoomableImageView btnFollow, @NonNull ImageView btnPostDiary,
      @NonNull AvatarImageView ivAvatar, @NonNull AspectRatioImageView ivCover,
      @NonNull TextView txtDiary, @NonNull UsernameTextView txtDisplayName,
      @NonNull TextView txtPostDiaryHint) {
    this.rootView = rootView;
    this.bgOverlayHeader = bgOverlayHeader;
    this.btnFollow = btnFollow;
    this.btnPostDiary = btnPostDiary;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.txtDiary = txtDiary;
    this.txtDisplayName = txtDisplayName;
    this.txtPostDiaryHint = txtPostDiaryHint;
  }

  @Override
  @NonNull
  public HeaderDiaryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDiaryBinding bind(@NonNull View rootView) {
    // Written before every lookup, so on failure it holds the id that produced null.
    int id;
    // A break from any check skips the constructor entirely, so a failed bind yields no binding at
    // all.
    missingId: {
      id = R.id.bgOverlayHeader;
      // No cast is needed because the field is typed View, so any view carrying this id satisfies
      // the check.
      View bgOverlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (bgOverlayHeader == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      ZoomableImageView btnFollow = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnPostDiary;
      ImageView btnPostDiary = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPostDiary == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarImageView ivAvatar = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCover;
      // Requires an AspectRatioImageView at this id; a view of another type makes the cast throw
      // ClassCastException before the null check runs.
      AspectRatioImageView ivCover = (AspectRatioImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.txtDiary;
      TextView txtDiary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDiary == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      UsernameTextView txtDisplayName = (UsernameTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayName == null) {
        break missingId;
      }

      id = R.id.txtPostDiaryHint;
      TextView txtPostDiaryHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPostDiaryHint == null) {
        break missingId;
      }

      // The root must be a HeaderDiaryLayout for this cast to succeed; the children were found by
      // id, but the root's own type is checked only here.
      return new HeaderDiaryBinding((HeaderDiaryLayout) rootView, bgOverlayHeader, btnFollow,
          btnPostDiary, ivAvatar, ivCover, txtDiary, txtDisplayName, txtPostDiaryHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
