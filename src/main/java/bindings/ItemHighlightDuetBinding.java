package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

public final class ItemHighlightDuetBinding implements ViewBinding {
  public final View rootView;
  public final View icTypeVideo;
  public final View rankingView;
  public final View txtName;
  public final View txtTitle;
  public final View btnDuet;
  public final RoundedImageView rivThumbnail;
  public final View icRanking;
  public final View txtRank;

  public ItemHighlightDuetBinding(View rootView, View icTypeVideo, View rankingView, View txtName, View txtTitle, View btnDuet, RoundedImageView rivThumbnail, View icRanking, View txtRank) {
    this.rootView = rootView;
    this.icTypeVideo = icTypeVideo;
    this.rankingView = rankingView;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
    this.btnDuet = btnDuet;
    this.rivThumbnail = rivThumbnail;
    this.icRanking = icRanking;
    this.txtRank = txtRank;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
