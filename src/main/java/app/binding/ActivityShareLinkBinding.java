/*
 * Keeps a share-link screen's loading frame, inner root layout and background view. root is an
 * alias filled from rootView, while rootLayout is a separate view passed in, so the two must not
 * be confused.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareLinkBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final FrameLayout root;
  public final FrameLayout loadingView;
  public final FrameLayout rootLayout;
  public final View vieBackground;

  public ActivityShareLinkBinding(FrameLayout rootView, FrameLayout loadingView, FrameLayout rootLayout, View vieBackground) {
    this.rootView = rootView;
    this.root = rootView;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.vieBackground = vieBackground;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
