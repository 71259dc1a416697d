/*
 * Binds a frame list item whose root is a FrameItem, exposing its frame avatar, activate button
 * and two text views. The static bind looks up the four children in order and returns a binding
 * only when all are found; otherwise it throws with the resource name of the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FrameItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  public final FrameItem rootView;

  @NonNull
  public final AvatarImageView aivFrame;

  @NonNull
  public final TextView btnActivate;

  @NonNull
  public final TextView txtExtra;

  @NonNull
  public final TextView txtName;

  public FrameItemBinding(@NonNull FrameItem rootView, @NonNull AvatarImageView aivFrame,
      @NonNull TextView btnActivate, @NonNull TextView txtExtra, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.aivFrame = aivFrame;
    this.btnActivate = btnActivate;
    this.txtExtra = txtExtra;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameItem getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the block so the error message can name it.
    int id;
    // A null result breaks here to the throw; for example, if only txtExtra is absent, aivFrame
    // and btnActivate succeed and the message names txtExtra.
    missingId: {
      id = R.id.aivFrame;
      AvatarImageView aivFrame = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
      if (aivFrame == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      TextView btnActivate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.txtExtra;
      TextView txtExtra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExtra == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root cast requires a FrameItem; any other root type fails with ClassCastException.
      return new FrameItemBinding((FrameItem) rootView, aivFrame, btnActivate, txtExtra, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
