package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareLinkBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final FrameLayout loadingView;
  public final FrameLayout loadingView2;
  public final View vieBackground;

  public ActivityShareLinkBinding(FrameLayout rootView, FrameLayout loadingView, FrameLayout loadingView2, View vieBackground) {
    this.rootView = rootView;
    this.root = rootView;
    this.loadingView = loadingView;
    this.loadingView2 = loadingView2;
    this.vieBackground = vieBackground;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
