/*
 * Holds references to the views of one beat row so callers can reach them without repeated
 * lookups. The caller builds it by passing views it has already found to the constructor, because
 * no bind or inflate factory is defined here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

public final class BeatItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  /**
   * Same object as rootView, kept as a second name for the layout root.
   */
  public final LinearLayout root;
  public final TagTextView beatTag;
  public final EllipsizedTextView beatTitle;
  public final EllipsizedTextView btnSing;
  public final EllipsizedTextView lyric;
  public final TextView singCount;

  public BeatItemBinding(LinearLayout rootView, TagTextView beatTag, EllipsizedTextView beatTitle, EllipsizedTextView btnSing, EllipsizedTextView lyric, TextView singCount) {
    this.rootView = rootView;
    this.root = rootView;
    this.beatTag = beatTag;
    this.beatTitle = beatTitle;
    this.btnSing = btnSing;
    this.lyric = lyric;
    this.singCount = singCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
