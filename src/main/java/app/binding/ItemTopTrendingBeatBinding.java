/*
 * Holds the views of a top trending beat row. The rank, title and sing count are TextViews and the
 * thumbnail is a RoundedImageView. Several other views are typed only as View: two beat tags, a
 * more tag, a duet icon, an indicator and a sing button.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class ItemTopTrendingBeatBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot offers only View methods and callers that want a layout
   * subtype must cast.
   */
  public final View rootView;
  public final View tagBeat1;
  public final View icoDuet;
  public final TextView txtSingCount;
  public final View tagBeat2;
  public final View tagMore;
  public final TextView txtSongTitle;
  public final View vieIndicator;
  public final TextView txtRank;
  public final RoundedImageView rivThumbnail;
  public final View btnSing;

  /**
   * Several adjacent parameters share the type View, such as tagBeat1 and icoDuet, so swapping two
   * arguments at a call site still compiles and silently binds the wrong view.
   */
  public ItemTopTrendingBeatBinding(View rootView, View tagBeat1, View icoDuet, TextView txtSingCount, View tagBeat2, View tagMore, TextView txtSongTitle, View vieIndicator, TextView txtRank, RoundedImageView rivThumbnail, View btnSing) {
    this.rootView = rootView;
    this.tagBeat1 = tagBeat1;
    this.icoDuet = icoDuet;
    this.txtSingCount = txtSingCount;
    this.tagBeat2 = tagBeat2;
    this.tagMore = tagMore;
    this.txtSongTitle = txtSongTitle;
    this.vieIndicator = vieIndicator;
    this.txtRank = txtRank;
    this.rivThumbnail = rivThumbnail;
    this.btnSing = btnSing;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
