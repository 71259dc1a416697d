/*
 * Holds grid items whose layout shape comes from the variant supplied by the caller. getRoot
 * treats variants 0 and 1 as FrameLayout roots through getRootFrame and any other value as a
 * LinearLayout root. The root passed in must match the variant, or the cast fails.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemGridBinding implements ViewBinding {
  public final ViewGroup root;
  public final View content;
  /**
   * extra is an untyped Object, and its concrete type depends on the caller.
   */
  public final Object extra;
  public final View footer;
  public final int variant;

  public final FrameLayout getRootFrame() {
    switch (variant) {
      case 0:
        return (FrameLayout) root;
      default:
        return (FrameLayout) root;
    }
  }

  @Override
  public final View getRoot() {
    switch (variant) {
      case 0:
        return getRootFrame();
      case 1:
        return getRootFrame();
      default:
        return (LinearLayout) root;
    }
  }

  public ItemGridBinding(ViewGroup root, View content, Object extra, View footer, int variant) {
    this.variant = variant;
    this.root = root;
    this.content = content;
    this.extra = extra;
    this.footer = footer;
  }
}
