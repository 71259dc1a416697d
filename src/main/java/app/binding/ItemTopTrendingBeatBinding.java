package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTopTrendingBeatBinding implements ViewBinding {
  public final View rootView;
  public final View tagBeat1;
  public final View icoDuet;
  public final View txtSingCount;
  public final View tagBeat2;
  public final View tagMore;
  public final View txtSongTitle;
  public final View vieIndicator;
  public final View txtRank;
  public final View rivThumbnail;
  public final View btnSing;

  public ItemTopTrendingBeatBinding(View rootView, View tagBeat1, View icoDuet, View txtSingCount, View tagBeat2, View tagMore, View txtSongTitle, View vieIndicator, View txtRank, View rivThumbnail, View btnSing) {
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
