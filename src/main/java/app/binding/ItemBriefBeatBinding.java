/*
 * References the views of a brief beat row under a BriefBeatItem root: sing button, duet icon,
 * beat tag, artist, sing count and song title. The constructor only assigns fields; it neither
 * inflates nor verifies any view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BriefBeatItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class ItemBriefBeatBinding implements ViewBinding {
  public final BriefBeatItem rootView;
  public final TextView btnSing;
  /**
   * Declared as plain View, so only View methods such as visibility changes are available without
   * a cast.
   */
  public final View icoDuet;
  public final TagTextView tagBeat;
  public final UsernameTextView txtArtistName;
  public final TextView txtSingCount;
  public final EllipsizedTextView txtSongTitle;

  public ItemBriefBeatBinding(BriefBeatItem rootView, TextView btnSing, View icoDuet, TagTextView tagBeat, UsernameTextView txtArtistName, TextView txtSingCount, EllipsizedTextView txtSongTitle) {
    this.rootView = rootView;
    this.btnSing = btnSing;
    this.icoDuet = icoDuet;
    this.tagBeat = tagBeat;
    this.txtArtistName = txtArtistName;
    this.txtSingCount = txtSingCount;
    this.txtSongTitle = txtSongTitle;
  }

  /**
   * The narrowed return type gives callers the BriefBeatItem directly.
   */
  @Override
  public BriefBeatItem getRoot() {
    return rootView;
  }
}
