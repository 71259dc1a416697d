package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

public final class ActivityStorageBinding implements ViewBinding {
  public final View rootView;
  public final CheckBox storageSwitch;

  public ActivityStorageBinding(View rootView, CheckBox storageSwitch) {
    this.rootView = rootView;
    this.storageSwitch = storageSwitch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
