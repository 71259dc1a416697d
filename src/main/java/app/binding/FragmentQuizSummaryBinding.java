package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentQuizSummaryBinding implements ViewBinding {
  public final View rootView;
  public final View loading;

  public FragmentQuizSummaryBinding(View rootView, View loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
