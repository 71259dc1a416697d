package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareLinkBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final FrameLayout loadingView;
  public final FrameLayout root;
  public final View vieBackground;

  public ActivityShareLinkBinding(FrameLayout rootView, FrameLayout loadingView, FrameLayout root, View vieBackground) {
    this.rootView = rootView;
    this.root = rootView;
    this.loadingView = loadingView;
    this.root = root;
    this.vieBackground = vieBackground;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
