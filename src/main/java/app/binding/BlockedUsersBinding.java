/*
 * Holds the blocked-users screen's back button and FrameLayout container, with root as a second
 * name for the LinearLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class BlockedUsersBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final LinearLayout root;
  public final ImageView btnBack;
  public final FrameLayout fl;

  /**
   * Takes views the caller has already found; nothing is looked up or inflated here.
   */
  public BlockedUsersBinding(LinearLayout rootView, ImageView btnBack, FrameLayout fl) {
    this.rootView = rootView;
    this.root = rootView;
    this.btnBack = btnBack;
    this.fl = fl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
