package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterDuetBinding implements ViewBinding {
  public final View rootView;
  public final FrameLayout lytToolBar;
  public final FrameLayout lytFilterDuet;

  public FilterDuetBinding(View rootView, FrameLayout lytToolBar, FrameLayout lytFilterDuet) {
    this.rootView = rootView;
    this.lytToolBar = lytToolBar;
    this.lytFilterDuet = lytFilterDuet;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
