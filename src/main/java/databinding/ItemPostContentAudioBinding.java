/*
 * Keeps an audio post content block under a RelativeLayout root: a play image, an inner
 * RelativeLayout named layout, a listen label, a thumbnail, a title and the ivDuet image.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemPostContentAudioBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final ImageView aPlay;
  public final RelativeLayout layout;
  public final TextView audioListen;
  public final ImageView audioThumb;
  public final EllipsizedTextView audioTitle;
  public final ImageView ivDuet;

  /**
   * layout is a separate argument rather than an alias of rootView, so the two fields can hold
   * different RelativeLayouts.
   */
  public ItemPostContentAudioBinding(RelativeLayout rootView, ImageView aPlay, RelativeLayout layout, TextView audioListen, ImageView audioThumb, EllipsizedTextView audioTitle, ImageView ivDuet) {
    this.rootView = rootView;
    this.aPlay = aPlay;
    this.layout = layout;
    this.audioListen = audioListen;
    this.audioThumb = audioThumb;
    this.audioTitle = audioTitle;
    this.ivDuet = ivDuet;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
