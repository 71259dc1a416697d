package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;

public final class FriendSuggestBinding implements ViewBinding {
  public final View rootView;
  public final View root;
  public final View icRemove;
  public final View btnInvite;

  public FriendSuggestBinding(View rootView, View icRemove, View btnInvite) {
    this.rootView = rootView;
    this.root = rootView;
    this.icRemove = icRemove;
    this.btnInvite = btnInvite;
  }

  public static FriendSuggestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icRemove;
      View icRemove = ViewBindings.findChildViewById(rootView, id);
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
