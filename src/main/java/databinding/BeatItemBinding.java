package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class BeatItemBinding implements ViewBinding {
  public final View rootView;
  public final ImageView icoDuet;
  public final TagTextView tagBeat;
  public final TextView txtSingCount;
  public final EllipsizedTextView txtSongTitle;
  public final EllipsizedTextView txtTone;
  public final TextView btnSing;
  public final RoundedImageView rivThumbnail;
  public final View vieIndicator;
  public final View vieSpark;
  public final TextView txtRank;

  public BeatItemBinding(View rootView, ImageView icoDuet, TagTextView tagBeat, TextView txtSingCount, EllipsizedTextView txtSongTitle, EllipsizedTextView txtTone, TextView btnSing, RoundedImageView rivThumbnail, View vieIndicator, View vieSpark, TextView txtRank) {
    this.rootView = rootView;
    this.icoDuet = icoDuet;
    this.tagBeat = tagBeat;
    this.txtSingCount = txtSingCount;
    this.txtSongTitle = txtSongTitle;
    this.txtTone = txtTone;
    this.btnSing = btnSing;
    this.rivThumbnail = rivThumbnail;
    this.vieIndicator = vieIndicator;
    this.vieSpark = vieSpark;
    this.txtRank = txtRank;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
