/*
 * Pairs a root View with the search EditText; both are final and set once in the constructor, and
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public final class GroupMemberBinding implements ViewBinding {
  public final View rootView;
  public final EditText searchBar;

  public GroupMemberBinding(View rootView, EditText searchBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
