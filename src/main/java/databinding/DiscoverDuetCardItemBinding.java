/*
 * Holds the child views of a card whose root is a custom DiscoverDuetCardItem view. The children
 * are a thumbnail, a play/pause button, name and title text views, an overlay, a circular progress
 * view and a tag view. getRoot returns the custom root type, so callers use its own methods
 * without a cast. The constructor only stores references.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.CircularProgressView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardItem;
import com.garrato.karaoke.ui.widget.textview.SimpleShadowTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class DiscoverDuetCardItemBinding implements ViewBinding {
  public final DiscoverDuetCardItem rootView;
  public final ImageView btnPlayPause;
  public final RoundedImageView rivThumbnail;
  public final UsernameTextView txtName;
  public final SimpleShadowTextView txtTitle;
  /**
   * vieOverlay and vieTag are bare Views, so the constructor accepts any View for them.
   */
  public final View vieOverlay;
  public final CircularProgressView vieProgress;
  public final View vieTag;

  public DiscoverDuetCardItemBinding(DiscoverDuetCardItem rootView, ImageView btnPlayPause, RoundedImageView rivThumbnail, UsernameTextView txtName, SimpleShadowTextView txtTitle, View vieOverlay, CircularProgressView vieProgress, View vieTag) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.rivThumbnail = rivThumbnail;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.vieOverlay = vieOverlay;
    this.vieProgress = vieProgress;
    this.vieTag = vieTag;
  }

  @Override
  public DiscoverDuetCardItem getRoot() {
    return rootView;
  }
}
