package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivityStorageBinding implements ViewBinding {
  public final View rootView;
  public final View storageSwitch;

  public ActivityStorageBinding(View rootView, View storageSwitch) {
    this.rootView = rootView;
    this.storageSwitch = storageSwitch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
