/*
 * Groups the child views of one trending-beat list item whose root is the custom TrendingBeatItem
 * view: a thumbnail, an outlined rank text, an ellipsized title, a viewer count and a plain View
 * icoDuet.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.TrendingBeatItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.OutlineTextView;

public final class TrendingBeatItemBinding implements ViewBinding {
  public final TrendingBeatItem rootView;
  public final View icoDuet;
  public final RoundedImageView rivThumbnail;
  public final OutlineTextView txtRank;
  public final EllipsizedTextView txtTitle;
  public final TextView txtViewer;

  /**
   * Every argument is stored as passed and no view is looked up here, so the caller decides which
   * views belong together.
   */
  public TrendingBeatItemBinding(TrendingBeatItem rootView, View icoDuet, RoundedImageView rivThumbnail, OutlineTextView txtRank, EllipsizedTextView txtTitle, TextView txtViewer) {
    this.rootView = rootView;
    this.icoDuet = icoDuet;
    this.rivThumbnail = rivThumbnail;
    this.txtRank = txtRank;
    this.txtTitle = txtTitle;
    this.txtViewer = txtViewer;
  }

  /**
   * getRoot returns TrendingBeatItem itself, so callers reach the item's own type without a cast.
   */
  @Override
  public TrendingBeatItem getRoot() {
    return rootView;
  }
}
