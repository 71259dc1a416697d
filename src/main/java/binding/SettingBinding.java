package binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SettingBinding implements ViewBinding {
  public final View rootView;
  public final TextView textSize;

  public SettingBinding(View rootView, TextView textSize) {
    this.rootView = rootView;
    this.textSize = textSize;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
