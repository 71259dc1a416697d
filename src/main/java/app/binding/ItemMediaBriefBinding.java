/*
 * Holds the lyric text, beat tag, arrow button, song title and thumbnail of a media brief view
 * under a plain View root, as given to the constructor. Nothing here inflates or looks up ids.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class ItemMediaBriefBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtLyric;
  public final TagTextView tagBeat;
  public final ImageView btnArrow;
  public final TextView txtSongTitle;
  public final RoundedImageView rivThumbnail;

  /**
   * txtLyric and txtSongTitle are both TextView, so swapping them compiles but binds each field to
   * the other view.
   */
  public ItemMediaBriefBinding(View rootView, TextView txtLyric, TagTextView tagBeat, ImageView btnArrow, TextView txtSongTitle, RoundedImageView rivThumbnail) {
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
