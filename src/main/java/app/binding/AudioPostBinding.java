/*
 * Pairs a root view with a background view. The constructor stores both, and getRoot returns the
 * root as given.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AudioPostBinding implements ViewBinding {
  public final View rootView;
  public final View backgroundView;

  public AudioPostBinding(View rootView, View backgroundView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
