package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class StorageBinding implements ViewBinding {
  public final View rootView;
  public final View checkBox;

  public StorageBinding(View rootView, View checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
