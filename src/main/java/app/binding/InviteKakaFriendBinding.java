/*
 * Inflates or adopts the invite_kaka_friend layout and keeps typed references to its search field,
 * user list, header controls, and the nested loading and error bindings. inflate creates the root
 * and hands it to bind, and bind can also take a root inflated elsewhere. Lookups run in a fixed
 * order, and the first missing id aborts with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garrato.karaoke.R;

public final class InviteKakaFriendBinding implements ViewBinding {
  public final View rootView;
  public final LottieBinding loading;
  public final ErrorLayoutBinding error;
  public final EditText searchBar;
  public final RecyclerView rcvUser;
  public final TextView btnClear;
  public final TextView btnBack;
  public final LinearLayout lytHeader;
  public final RelativeLayout viewSearchBar;
  public final View actionClear;

  public InviteKakaFriendBinding(View rootView, LottieBinding loading, ErrorLayoutBinding error, EditText searchBar,
      RecyclerView rcvUser, TextView btnClear, TextView btnBack, LinearLayout lytHeader, RelativeLayout viewSearchBar,
      View actionClear) {
    this.rootView = rootView;
    this.loading = loading;
    this.error = error;
    this.searchBar = searchBar;
    this.rcvUser = rcvUser;
    this.btnClear = btnClear;
    this.btnBack = btnBack;
    this.lytHeader = lytHeader;
    this.viewSearchBar = viewSearchBar;
    this.actionClear = actionClear;
  }

  /**
   * With no parent, the root's own layout params from XML are not applied, and the view is left
   * detached.
   */
  public static InviteKakaFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InviteKakaFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent rather
    // than the new root that bind needs. The parent is still given so the root gets layout params
    // built from it.
    View root = inflater.inflate(R.layout.invite_kaka_friend, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteKakaFriendBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out to the throw with id still set to the id that failed. For
    // example, if loading and error are found but searchBar is not, the message names searchBar's
    // resource.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      id = R.id.searchBar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.rcvUser;
      RecyclerView rcvUser = ViewBindings.findChildViewById(rootView, id);
      if (rcvUser == null) {
        break missingId;
      }
      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.lytHeader;
      LinearLayout lytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytHeader == null) {
        break missingId;
      }
      id = R.id.viewSearchBar;
      RelativeLayout viewSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBar == null) {
        break missingId;
      }
      id = R.id.actionClear;
      View actionClear = ViewBindings.findChildViewById(rootView, id);
      if (actionClear == null) {
        break missingId;
      }
      // Reached only after all nine lookups succeed; the loading and error views, found as plain
      // Views, are wrapped here by their own binding classes.
      return new InviteKakaFriendBinding(rootView, LottieBinding.bind(loading), ErrorLayoutBinding.bind(error), searchBar,
          rcvUser, btnClear, btnBack, lytHeader, viewSearchBar, actionClear);
    }
    // getResourceName gives the full package:id/name form, so the text ends in something like
    // id/btnBack.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
