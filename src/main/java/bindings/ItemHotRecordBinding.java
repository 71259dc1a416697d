/*
 * View binding for one hot-record list item: a thumbnail, a title, viewer count text, an avatar
 * and a name, and a ranking area with its icon and rank text.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class ItemHotRecordBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtViewer;
  public final TextView txtTitle;
  public final AvatarImageView aivAvatar;
  public final TextView txtName;
  public final RoundedImageView rivThumbnail;
  public final View icoRanking;
  public final View rankingView;
  public final TextView txtRank;

  /**
   * Four TextViews and two plain Views come in by position, so swapping txtTitle with txtName, or
   * icoRanking with rankingView, compiles but binds the wrong view.
   */
  public ItemHotRecordBinding(View rootView, TextView txtViewer, TextView txtTitle, AvatarImageView aivAvatar, TextView txtName, RoundedImageView rivThumbnail, View icoRanking, View rankingView, TextView txtRank) {
    this.rootView = rootView;
    this.txtViewer = txtViewer;
    this.txtTitle = txtTitle;
    this.aivAvatar = aivAvatar;
    this.txtName = txtName;
    this.rivThumbnail = rivThumbnail;
    this.icoRanking = icoRanking;
    this.rankingView = rankingView;
    this.txtRank = txtRank;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
