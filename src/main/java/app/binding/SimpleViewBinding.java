/*
 * Wraps any view as a ViewBinding with no bound children; getRoot returns the view passed to the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SimpleViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
