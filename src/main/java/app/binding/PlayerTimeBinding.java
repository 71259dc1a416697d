/*
 * Binds the position and duration labels under a given root view. bind looks each up by id,
 * position first, and throws naming the first one absent; the constructor skips that check.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class PlayerTimeBinding implements ViewBinding {
  public final View rootView;
  public final TextView position;
  public final TextView duration;

  public PlayerTimeBinding(View rootView, TextView position, TextView duration) {
    this.rootView = rootView;
    this.position = position;
    this.duration = duration;
  }

  public static PlayerTimeBinding bind(View rootView) {
    int id;
    // If position is missing, duration is never looked up and the message names position.
    missingId: {
      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }
      // The root stays a plain View here, so unlike the item bindings no cast can fail.
      return new PlayerTimeBinding(rootView, position, duration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
