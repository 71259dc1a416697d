/*
 * Holds a mini playlist entry's views under a MiniPlaylistItem root: a play ImageView, a video
 * icon typed as View, a RoundedImageView thumbnail and a selection view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.MiniPlaylistItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class MiniPlaylistItemBinding implements ViewBinding {
  public final MiniPlaylistItem rootView;
  public final ImageView icoPlay;
  public final View icoVideo;
  public final RoundedImageView rivThumbnail;
  public final View vieSelected;

  /**
   * Stores the arguments unchecked; icoVideo and vieSelected share the type View, so swapping them
   * still compiles.
   */
  public MiniPlaylistItemBinding(MiniPlaylistItem rootView, ImageView icoPlay, View icoVideo, RoundedImageView rivThumbnail, View vieSelected) {
    this.rootView = rootView;
    this.icoPlay = icoPlay;
    this.icoVideo = icoVideo;
    this.rivThumbnail = rivThumbnail;
    this.vieSelected = vieSelected;
  }

  /**
   * Returns the MiniPlaylistItem root.
   */
  @Override
  public MiniPlaylistItem getRoot() {
    return rootView;
  }
}
