/*
 * View binding for a group-member screen's header: a search bar container, a clear text button and
 * a toolbar row under a plain root view.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GroupMemberBinding implements ViewBinding {
  public final View rootView;
  public final RelativeLayout viewSearchBar;
  public final TextView btnClear;
  public final LinearLayout toolbar;

  /**
   * No lookups happen here; callers pass views already found.
   */
  public GroupMemberBinding(View rootView, RelativeLayout viewSearchBar, TextView btnClear, LinearLayout toolbar) {
    this.rootView = rootView;
    this.viewSearchBar = viewSearchBar;
    this.btnClear = btnClear;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
