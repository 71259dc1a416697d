/*
 * Pairs a LinearLayout root with one ImageView. No lookup happens, so both are supplied to the
 * constructor, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView image;

  public ItemSimpleBinding(LinearLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}
