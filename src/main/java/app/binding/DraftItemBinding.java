/*
 * Holds the views of a draft list row under a RelativeLayout: a thumbnail, a title, a timestamp, a
 * duration and a more icon, each reachable under two field names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class DraftItemBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final RelativeLayout root;
  public final TextView draftDuration;
  public final ImageView draftMore;
  public final ImageView draftThumb;
  public final TextView draftTimestamp;
  public final EllipsizedTextView draftTitle;
  public final ImageView more;
  public final ImageView thumb;
  public final TextView timestamp;
  public final TextView duration;
  public final EllipsizedTextView title;

  /**
   * Each short name (root, more, thumb, timestamp, duration, title) gets the same object as its
   * long counterpart, and the fields are final, so both names always point to one view; no
   * argument is checked for null.
   */
  public DraftItemBinding(RelativeLayout rootView, TextView draftDuration, ImageView draftMore, ImageView draftThumb, TextView draftTimestamp, EllipsizedTextView draftTitle) {
    this.rootView = rootView;
    this.root = rootView;
    this.draftDuration = draftDuration;
    this.draftMore = draftMore;
    this.draftThumb = draftThumb;
    this.draftTimestamp = draftTimestamp;
    this.draftTitle = draftTitle;
    this.more = draftMore;
    this.thumb = draftThumb;
    this.timestamp = draftTimestamp;
    this.duration = draftDuration;
    this.title = draftTitle;
  }

  /**
   * Narrows the View return of ViewBinding to RelativeLayout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
