/*
 * Holds the views of one waiting-duet row whose root is the custom WaitingDuetItem: a flexible
 * rounded thumbnail, a type icon, a rank tag, singer and song title texts, and a join button.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem;
import com.garrato.karaoke.ui.widget.imageview.FlexibleRoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class WaitingDuetBinding implements ViewBinding {
  public final WaitingDuetItem rootView;
  public final TextView btnJoin;
  public final FlexibleRoundedImageView ivThumb;
  public final ImageView ivType;
  public final TagTextView tagRank;
  public final UsernameTextView tvSinger;
  public final EllipsizedTextView tvTitleSong;

  /**
   * Each view is stored exactly as passed; nothing is looked up or checked, so the caller must
   * take all seven from the same inflated row.
   */
  public WaitingDuetBinding(WaitingDuetItem rootView, TextView btnJoin, FlexibleRoundedImageView ivThumb, ImageView ivType, TagTextView tagRank, UsernameTextView tvSinger, EllipsizedTextView tvTitleSong) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.ivThumb = ivThumb;
    this.ivType = ivType;
    this.tagRank = tagRank;
    this.tvSinger = tvSinger;
    this.tvTitleSong = tvTitleSong;
  }

  /**
   * getRoot returns WaitingDuetItem itself, so an adapter can use the item's own methods without a
   * cast.
   */
  @Override
  public WaitingDuetItem getRoot() {
    return rootView;
  }
}
