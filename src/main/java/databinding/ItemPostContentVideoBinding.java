/*
 * Holds a video post content block under a RelativeLayout root: a lock view, a play icon, a listen
 * label, a thumbnail and a title.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.widget.imageview.ForegroundImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class ItemPostContentVideoBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final View lock;
  public final ImageView vPlay;
  public final TextView videoListen;
  public final ForegroundImageView videoThumb;
  public final EllipsizedTextView videoTitle;

  /**
   * lock is a plain View and videoThumb a ForegroundImageView, so each field carries exactly the
   * type passed in. getRoot returns the RelativeLayout without a cast.
   */
  public ItemPostContentVideoBinding(RelativeLayout rootView, View lock, ImageView vPlay, TextView videoListen, ForegroundImageView videoThumb, EllipsizedTextView videoTitle) {
    this.rootView = rootView;
    this.lock = lock;
    this.vPlay = vPlay;
    this.videoListen = videoListen;
    this.videoThumb = videoThumb;
    this.videoTitle = videoTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
