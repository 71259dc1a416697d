/*
 * Keeps the views of a highlighted duet entry under a HighlightDuetItem root: duet button, ranking
 * frame with its icon and text, video-type icon, thumbnail, singer name and title. All are handed
 * in by the caller and stored without checks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class ItemHighlightDuetBinding implements ViewBinding {
  public final HighlightDuetItem rootView;
  public final ImageView btnDuet;
  public final ImageView icRanking;
  public final ImageView icTypeVideo;
  public final FrameLayout rankingView;
  public final RoundedImageView rivThumbnail;
  public final UsernameTextView txtName;
  public final TextView txtRanking;
  public final EllipsizedTextView txtTitle;

  /**
   * btnDuet, icRanking and icTypeVideo are all ImageView, so their order among the arguments is
   * not type-checked.
   */
  public ItemHighlightDuetBinding(HighlightDuetItem rootView, ImageView btnDuet, ImageView icRanking, ImageView icTypeVideo, FrameLayout rankingView, RoundedImageView rivThumbnail, UsernameTextView txtName, TextView txtRanking, EllipsizedTextView txtTitle) {
    this.rootView = rootView;
    this.btnDuet = btnDuet;
    this.icRanking = icRanking;
    this.icTypeVideo = icTypeVideo;
    this.rankingView = rankingView;
    this.rivThumbnail = rivThumbnail;
    this.txtName = txtName;
    this.txtRanking = txtRanking;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the HighlightDuetItem root directly.
   */
  @Override
  public HighlightDuetItem getRoot() {
    return rootView;
  }
}
