/*
 * Collects the views of a compact media row: a thumbnail, a beat tag, the song title, a lyric line
 * and an arrow button. Its root is the custom BriefMediaItem, so getRoot returns that type
 * directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BriefMediaItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class BriefMediaItemBinding implements ViewBinding {
  public final BriefMediaItem rootView;
  public final ImageView btnArrow;
  public final RoundedImageView rivThumbnail;
  public final TagTextView tagBeat;
  public final EllipsizedTextView txtLyric;
  public final EllipsizedTextView txtSongTitle;

  /**
   * Only assigns fields; it does not check that each view belongs to rootView's hierarchy.
   */
  public BriefMediaItemBinding(BriefMediaItem rootView, ImageView btnArrow, RoundedImageView rivThumbnail, TagTextView tagBeat, EllipsizedTextView txtLyric, EllipsizedTextView txtSongTitle) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.rivThumbnail = rivThumbnail;
    this.tagBeat = tagBeat;
    this.txtLyric = txtLyric;
    this.txtSongTitle = txtSongTitle;
  }

  @Override
  public BriefMediaItem getRoot() {
    return rootView;
  }
}
