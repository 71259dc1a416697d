/*
 * Holds the header views of a media screen under a RelativeLayout root: a RecyclerView of tags, a
 * top Space, an EllipsizedTextView short lyric, and TextViews for the title and subtitle.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class MediaHeaderBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final RecyclerView rcvTag;
  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  public final Space topSpaceMedia;
  public final EllipsizedTextView txtMediaShortLyric;
  public final TextView txtMediaSubTitle;
  public final TextView txtMediaTitle;

  /**
   * Stores the arguments unchecked in declaration order.
   */
  public MediaHeaderBinding(RelativeLayout rootView, RecyclerView rcvTag, Space topSpaceMedia, EllipsizedTextView txtMediaShortLyric, TextView txtMediaSubTitle, TextView txtMediaTitle) {
    this.rootView = rootView;
    this.rcvTag = rcvTag;
    this.topSpaceMedia = topSpaceMedia;
    this.txtMediaShortLyric = txtMediaShortLyric;
    this.txtMediaSubTitle = txtMediaSubTitle;
    this.txtMediaTitle = txtMediaTitle;
  }

  /**
   * Returns rootView typed as RelativeLayout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
