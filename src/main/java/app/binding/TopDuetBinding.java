package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TopDuetBinding implements ViewBinding {
  public final View rootView;
  public final View recycler;

  public TopDuetBinding(View rootView, View recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
