package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class ItemMediaBriefBinding implements ViewBinding {
  public final View rootView;
  public final View txtLyric;
  public final TagTextView tagBeat;
  public final View btnArrow;
  public final View txtSongTitle;
  public final View rivThumbnail;

  public ItemMediaBriefBinding(View rootView, View txtLyric, TagTextView tagBeat, View btnArrow, View txtSongTitle, View rivThumbnail) {
    this.rootView = rootView;
    this.txtLyric = txtLyric;
    this.tagBeat = tagBeat;
    this.btnArrow = btnArrow;
    this.txtSongTitle = txtSongTitle;
    this.rivThumbnail = rivThumbnail;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
