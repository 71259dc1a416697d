/*
 * Holds a container, three child views and an int variant that decides which layout class getRoot
 * casts the container to. No lookups are made; the constructor only stores what it is given.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class DualLayoutBinding implements ViewBinding {
  /**
   * Only 0 is special-cased; any other value, negatives included, takes the LinearLayout branch.
   */
  public final int variant;

  @NonNull
  public final ViewGroup container;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  public DualLayoutBinding(@NonNull ViewGroup container, @NonNull View first,
      @NonNull View second, @NonNull View third, int variant) {
    this.variant = variant;
    this.container = container;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * A variant that disagrees with the container's real class throws ClassCastException, for
   * example variant 0 with a LinearLayout container.
   */
  @NonNull
  @Override
  public View getRoot() {
    // Variant 0 is rooted in a FrameLayout, every other variant in a LinearLayout.
    switch (variant) {
      case 0:
        return (FrameLayout) container;
      default:
        return (LinearLayout) container;
    }
  }
}
