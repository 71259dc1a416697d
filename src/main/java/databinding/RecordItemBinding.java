package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class RecordItemBinding implements ViewBinding {
  public final View rootView;
  public final View btnLike;
  public final View btnShare;
  public final View dimControl;
  public final View lavLike;
  public final View btnPlay;
  public final View rivThumbnail;
  public final View txtProgress;

  public RecordItemBinding(View rootView, View btnLike, View btnShare, View dimControl, View lavLike, View btnPlay, View rivThumbnail, View txtProgress) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.dimControl = dimControl;
    this.lavLike = lavLike;
    this.btnPlay = btnPlay;
    this.rivThumbnail = rivThumbnail;
    this.txtProgress = txtProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
