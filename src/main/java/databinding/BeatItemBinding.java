/*
 * Holds the child views of a list row whose root is itself a custom BeatItem view. Because of
 * that, getRoot returns BeatItem and callers reach the row's own methods without a cast. The
 * fields cover a thumbnail, title and tone labels, rank and count labels, a tag, a duet icon, a
 * sing button and two plain View fields. The constructor stores references only.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BeatItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class BeatItemBinding implements ViewBinding {
  public final BeatItem rootView;
  public final TextView btnSing;
  public final ImageView icoDuet;
  public final RoundedImageView rivThumbnail;
  public final TagTextView tagBeat;
  public final TextView txtRank;
  public final TextView txtSingCount;
  public final EllipsizedTextView txtSongTitle;
  public final EllipsizedTextView txtTone;
  /**
   * vieIndicator and vieSpark are typed as bare View, so only View methods such as visibility or
   * background are available without a cast.
   */
  public final View vieIndicator;
  public final View vieSpark;

  public BeatItemBinding(BeatItem rootView, TextView btnSing, ImageView icoDuet, RoundedImageView rivThumbnail, TagTextView tagBeat, TextView txtRank, TextView txtSingCount, EllipsizedTextView txtSongTitle, EllipsizedTextView txtTone, View vieIndicator, View vieSpark) {
    this.rootView = rootView;
    this.btnSing = btnSing;
    this.icoDuet = icoDuet;
    this.rivThumbnail = rivThumbnail;
    this.tagBeat = tagBeat;
    this.txtRank = txtRank;
    this.txtSingCount = txtSingCount;
    this.txtSongTitle = txtSongTitle;
    this.txtTone = txtTone;
    this.vieIndicator = vieIndicator;
    this.vieSpark = vieSpark;
  }

  @Override
  public BeatItem getRoot() {
    return rootView;
  }
}
