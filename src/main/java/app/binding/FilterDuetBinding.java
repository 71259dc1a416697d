package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FilterDuetBinding implements ViewBinding {
  public final View rootView;

  public FilterDuetBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
