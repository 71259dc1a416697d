/*
 * Binds a row's remove icon and invite control to its root, either from ready views through the
 * constructor or by id lookup through bind, which throws when a view is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FriendSuggestBinding implements ViewBinding {
  public final View rootView;
  /**
   * Same object as rootView, under a second name.
   */
  public final View root;
  public final ImageView icRemove;
  public final View btnInvite;

  public FriendSuggestBinding(View rootView, ImageView icRemove, View btnInvite) {
    this.rootView = rootView;
    this.root = rootView;
    this.icRemove = icRemove;
    this.btnInvite = btnInvite;
  }

  public static FriendSuggestBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the
    // resource id that was not found; icRemove is checked before btnInvite.
    missingId: {
      id = R.id.icRemove;
      ImageView icRemove = ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }
      id = R.id.btnInvite;
      View btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }
      return new FriendSuggestBinding(rootView, icRemove, btnInvite);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
