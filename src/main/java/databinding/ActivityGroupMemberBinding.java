/*
 * Holds direct references to the views of one screen layout: a root LinearLayout with a toolbar,
 * several icon and text buttons, a search bar with its clear controls, a RecyclerView, a count
 * label, and nested loading and error bindings. The constructor only stores what it is given.
 * Every reference is therefore fixed when the binding is built, and getRoot hands back the same
 * root on each call.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.ErrorLayoutBinding;
import app.binding.LottieBinding;

public final class ActivityGroupMemberBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final View actionClear;
  public final ImageView btnBack;
  public final TextView btnClear;
  public final ImageView btnFAQ;
  public final ImageView btnInvite;
  /**
   * error and loading are typed as ErrorLayoutBinding and LottieBinding, not as View, so callers
   * go through these objects to reach the views inside them.
   */
  public final ErrorLayoutBinding error;
  public final LottieBinding loading;
  public final RecyclerView rcvMember;
  public final EditText searchBar;
  public final LinearLayout toolbar;
  public final TextView txtCount;
  public final RelativeLayout viewSearchBar;

  /**
   * Does no lookup and no null check, so the caller must pass views already found in the inflated
   * layout. Each argument lands in the field of the same name.
   */
  public ActivityGroupMemberBinding(LinearLayout rootView, View actionClear, ImageView btnBack, TextView btnClear, ImageView btnFAQ, ImageView btnInvite, ErrorLayoutBinding error, LottieBinding loading, RecyclerView rcvMember, EditText searchBar, LinearLayout toolbar, TextView txtCount, RelativeLayout viewSearchBar) {
    this.rootView = rootView;
    this.actionClear = actionClear;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnFAQ = btnFAQ;
    this.btnInvite = btnInvite;
    this.error = error;
    this.loading = loading;
    this.rcvMember = rcvMember;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.viewSearchBar = viewSearchBar;
  }

  /**
   * Overrides getRoot with the narrower LinearLayout return type, so callers can use layout
   * methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
