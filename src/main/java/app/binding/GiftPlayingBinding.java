/*
 * Holds a LinearLayout root with a RoundedImageView gift image, name and quantity texts and a
 * vieHalo View; getRoot returns the LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class GiftPlayingBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final RoundedImageView imgGift;
  public final TextView txtName;
  public final TextView txtQuantity;
  /**
   * vieHalo is typed as a plain View, so only View-level properties are available through this
   * field.
   */
  public final View vieHalo;

  public GiftPlayingBinding(LinearLayout rootView, RoundedImageView imgGift, TextView txtName, TextView txtQuantity, View vieHalo) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.txtName = txtName;
    this.txtQuantity = txtQuantity;
    this.vieHalo = vieHalo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
