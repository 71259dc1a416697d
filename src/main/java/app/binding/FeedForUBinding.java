package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FeedForUBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final View componentLoading;
  public final View icoUserGuide;
  public final View layoutError;
  public final View layoutSwipeAble;
  public final FrameLayout root;
  public final LinearLayout lytUserGuide;
  public final View vieRefreshController;

  public FeedForUBinding(FrameLayout rootView, View componentLoading, View icoUserGuide, View layoutError, View layoutSwipeAble, FrameLayout root, LinearLayout lytUserGuide, View vieRefreshController) {
    this.rootView = rootView;
    this.componentLoading = componentLoading;
    this.icoUserGuide = icoUserGuide;
    this.layoutError = layoutError;
    this.layoutSwipeAble = layoutSwipeAble;
    this.root = root;
    this.lytUserGuide = lytUserGuide;
    this.vieRefreshController = vieRefreshController;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
