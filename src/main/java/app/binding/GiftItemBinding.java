/*
 * Pairs a root View with a single gift ImageView; the constructor stores both and getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class GiftItemBinding implements ViewBinding {
  public final View rootView;
  public final ImageView icGift;

  public GiftItemBinding(View rootView, ImageView icGift) {
    this.rootView = rootView;
    this.icGift = icGift;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
