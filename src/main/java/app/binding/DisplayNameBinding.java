package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DisplayNameBinding implements ViewBinding {
  public final View rootView;
  public final View nameInput;

  public DisplayNameBinding(View rootView, View nameInput) {
    this.rootView = rootView;
    this.nameInput = nameInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
