/*
 * Holds a nearby-user list and the frame that encloses it. The constructor stores both next to a
 * root typed only as View, and getRoot returns that root unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class ActivityNearbyRecordBinding implements ViewBinding {
  public final View rootView;
  public final FrameLayout layoutNearbyUser;
  public final OverScrollableRecyclerView rcvNearbyUser;

  public ActivityNearbyRecordBinding(View rootView, FrameLayout layoutNearbyUser, OverScrollableRecyclerView rcvNearbyUser) {
    this.rootView = rootView;
    this.layoutNearbyUser = layoutNearbyUser;
    this.rcvNearbyUser = rcvNearbyUser;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
