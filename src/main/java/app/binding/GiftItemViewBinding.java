/*
 * Holds the views drawn inside a GiftItem row: a RoundedImageView for the gift, a coin ImageView,
 * a value text, an EllipsizedTextView name and a background View. getRoot is narrowed to GiftItem,
 * so the row's own methods are reachable without a cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.GiftItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class GiftItemViewBinding implements ViewBinding {
  public final GiftItem rootView;
  public final ImageView imgCoin;
  public final RoundedImageView imgGift;
  public final EllipsizedTextView txtName;
  public final TextView txtValue;
  public final View vieBackground;

  /**
   * All six references are stored as given and none is checked for null.
   */
  public GiftItemViewBinding(GiftItem rootView, ImageView imgCoin, RoundedImageView imgGift, EllipsizedTextView txtName, TextView txtValue, View vieBackground) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.imgGift = imgGift;
    this.txtName = txtName;
    this.txtValue = txtValue;
    this.vieBackground = vieBackground;
  }

  @Override
  public GiftItem getRoot() {
    return rootView;
  }
}
