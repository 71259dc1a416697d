/*
 * Holds direct references to a PlayerItem root and its two children, a privacy icon and a
 * created-time label, so callers reach them without repeated lookups. bind resolves each child by
 * id from a given root and throws when any is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.PlayerItem;

public final class PlayerItemViewBinding implements ViewBinding {
  public final PlayerItem rootView;
  public final ImageView icoPrivacy;
  public final TextView txtCreatedTime;

  public PlayerItemViewBinding(PlayerItem rootView, ImageView icoPrivacy, TextView txtCreatedTime) {
    this.rootView = rootView;
    this.icoPrivacy = icoPrivacy;
    this.txtCreatedTime = txtCreatedTime;
  }

  public static PlayerItemViewBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so at a break it still holds the id that failed; with
    // icoPrivacy found and txtCreatedTime absent, the message names txtCreatedTime.
    missingId: {
      id = R.id.icoPrivacy;
      ImageView icoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (icoPrivacy == null) {
        break missingId;
      }
      id = R.id.txtCreatedTime;
      TextView txtCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatedTime == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a PlayerItem, even after
      // both children are found.
      return new PlayerItemViewBinding((PlayerItem) rootView, icoPrivacy, txtCreatedTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public PlayerItem getRoot() {
    return rootView;
  }
}
