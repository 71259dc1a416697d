/*
 * Wraps an already inflated root view as a ViewBinding and returns that same view from getRoot.
 */
package screen;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
  public final View rootView;

  public ScreenBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
