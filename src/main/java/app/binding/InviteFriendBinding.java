/*
 * Holds the header layout, clear button and search bar container of an invite-friend view under a
 * plain View root. The same four names appear in InviteKakaFriendBinding, which, unlike this
 * class, also inflates and binds its layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class InviteFriendBinding implements ViewBinding {
  public final View rootView;
  public final TextView btnClear;
  public final LinearLayout lytHeader;
  public final RelativeLayout viewSearchBar;

  public InviteFriendBinding(View rootView, TextView btnClear, LinearLayout lytHeader, RelativeLayout viewSearchBar) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.lytHeader = lytHeader;
    this.viewSearchBar = viewSearchBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
