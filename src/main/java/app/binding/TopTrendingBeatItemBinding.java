/*
 * Holds ten child views of one trending-beat row whose root is a TopTrendingBeatItem, including a
 * rank label, a song title, a sing count, two TagTextView tags and a tagMore label. It has no
 * lookup method; the constructor receives every view already resolved.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class TopTrendingBeatItemBinding implements ViewBinding {
  public final TopTrendingBeatItem rootView;
  public final TextView btnSing;
  public final ImageView icoDuet;
  public final RoundedImageView rivThumbnail;
  public final TagTextView tagBeat1;
  public final TagTextView tagBeat2;
  public final TextView tagMore;
  public final TextView txtRank;
  public final TextView txtSingCount;
  public final EllipsizedTextView txtSongTitle;
  public final View vieIndicator;

  /**
   * Stores the views as given with no null checks, so a null argument shows up only when that
   * field is later used.
   */
  public TopTrendingBeatItemBinding(TopTrendingBeatItem rootView, TextView btnSing, ImageView icoDuet, RoundedImageView rivThumbnail, TagTextView tagBeat1, TagTextView tagBeat2, TextView tagMore, TextView txtRank, TextView txtSingCount, EllipsizedTextView txtSongTitle, View vieIndicator) {
    this.rootView = rootView;
    this.btnSing = btnSing;
    this.icoDuet = icoDuet;
    this.rivThumbnail = rivThumbnail;
    this.tagBeat1 = tagBeat1;
    this.tagBeat2 = tagBeat2;
    this.tagMore = tagMore;
    this.txtRank = txtRank;
    this.txtSingCount = txtSingCount;
    this.txtSongTitle = txtSongTitle;
    this.vieIndicator = vieIndicator;
  }

  @Override
  public TopTrendingBeatItem getRoot() {
    return rootView;
  }
}
