/*
 * Holds the two text views laid over the player for the duration and the current position, under a
 * RelativeLayout root that getRoot() returns.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PlayerOverlayBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final TextView duration;
  public final TextView position;

  public PlayerOverlayBinding(RelativeLayout rootView, TextView duration, TextView position) {
    this.rootView = rootView;
    this.duration = duration;
    this.position = position;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
