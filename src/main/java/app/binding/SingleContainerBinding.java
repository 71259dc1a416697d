/*
 * Stores a LinearLayout container, two views and a caller-chosen variant, and returns the
 * container as root through getContainer. Nothing is looked up or validated.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SingleContainerBinding implements ViewBinding {
  /**
   * getRoot does not depend on this value and returns the container for every variant.
   */
  public final int variant;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  public SingleContainerBinding(@NonNull LinearLayout container, @NonNull View first,
      @NonNull View second, int variant) {
    this.variant = variant;
    this.container = container;
    this.first = first;
    this.second = second;
  }

  public LinearLayout getContainer() {
    return container;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getContainer();
  }
}
