/*
 * Holds the views of one record item: the like and play controls, a share button, a dimming
 * overlay, the like animation, the thumbnail and a progress text. The root is typed only as View,
 * so getRoot() promises no particular layout class.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class RecordItemBinding implements ViewBinding {
  public final View rootView;
  public final View btnLike;
  public final ImageView btnShare;
  public final View dimControl;
  /**
   * The Lottie animation is a separate view from btnLike, so the animation and the like control
   * are reached through two different fields.
   */
  public final LottieAnimationView lavLike;
  public final View btnPlay;
  public final RoundedImageView rivThumbnail;
  public final TextView txtProgress;

  public RecordItemBinding(View rootView, View btnLike, ImageView btnShare, View dimControl, LottieAnimationView lavLike, View btnPlay, RoundedImageView rivThumbnail, TextView txtProgress) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.dimControl = dimControl;
    this.lavLike = lavLike;
    this.btnPlay = btnPlay;
    this.rivThumbnail = rivThumbnail;
    this.txtProgress = txtProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
