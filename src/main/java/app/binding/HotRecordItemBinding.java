/*
 * Holds the views of a HotRecordItem row: a RoundedImageView thumbnail, an EllipsizedTextView
 * title, an AvatarImageView and a UsernameTextView, a viewer text, and a ranking area made of a
 * FrameLayout, an icon and a text. The ranking text is stored under two names that the constructor
 * points at one TextView; getRoot returns the row typed as HotRecordItem.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.HotRecordItem;
import com.garrato.karaoke.ui.widget.imageview.AvatarImageView;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

public final class HotRecordItemBinding implements ViewBinding {
  public final HotRecordItem rootView;
  public final AvatarImageView aivAvatar;
  public final ImageView icoRanking;
  public final FrameLayout rankingView;
  public final RoundedImageView rivThumbnail;
  public final UsernameTextView txtName;
  public final TextView txtRanking;
  /** The rank's text as HotRecordItem reads it: txtRanking. */
  public final TextView txtRank;
  public final EllipsizedTextView txtTitle;
  public final TextView txtViewer;

  /**
   * Nine views are passed in; ten fields result because of the txtRank alias.
   */
  public HotRecordItemBinding(HotRecordItem rootView, AvatarImageView aivAvatar, ImageView icoRanking, FrameLayout rankingView, RoundedImageView rivThumbnail, UsernameTextView txtName, TextView txtRanking, EllipsizedTextView txtTitle, TextView txtViewer) {
    this.rootView = rootView;
    this.aivAvatar = aivAvatar;
    this.icoRanking = icoRanking;
    this.rankingView = rankingView;
    this.rivThumbnail = rivThumbnail;
    this.txtName = txtName;
    this.txtRanking = txtRanking;
    // txtRank is not a constructor parameter; it is filled from txtRanking, so both fields always
    // hold the same TextView.
    this.txtRank = txtRanking;
    this.txtTitle = txtTitle;
    this.txtViewer = txtViewer;
  }

  @Override
  public HotRecordItem getRoot() {
    return rootView;
  }
}
