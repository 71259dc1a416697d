/*
 * Holds the views of a map card whose root is an ExploreMapItem: a rounded banner image, a friend
 * count text, a see text and a FrameLayout overlay at the bottom.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.ExploreMapItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class ExploreMapItemBinding implements ViewBinding {
  public final ExploreMapItem rootView;
  public final RoundedImageView rivBanner;
  public final TextView tvFriendCount;
  public final TextView tvSee;
  public final FrameLayout viewOverlayBottom;

  public ExploreMapItemBinding(ExploreMapItem rootView, RoundedImageView rivBanner, TextView tvFriendCount, TextView tvSee, FrameLayout viewOverlayBottom) {
    this.rootView = rootView;
    this.rivBanner = rivBanner;
    this.tvFriendCount = tvFriendCount;
    this.tvSee = tvSee;
    this.viewOverlayBottom = viewOverlayBottom;
  }

  /**
   * Returns the ExploreMapItem type, not a plain View, so no cast is needed.
   */
  @Override
  public ExploreMapItem getRoot() {
    return rootView;
  }
}
