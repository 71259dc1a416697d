/*
 * Keeps the avatar, star image and count text of a simple fan row rooted at a SimpleFanItem,
 * exactly as passed to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.dialog.bottom.comment.fan.SimpleFanItem;

public final class ItemFanSimpleBinding implements ViewBinding {
  public final SimpleFanItem rootView;
  public final ImageView imgAvatar;
  public final ImageView imgStar;
  public final TextView txtCount;

  /**
   * imgAvatar and imgStar are both ImageView, so passing them swapped compiles but binds the wrong
   * images.
   */
  public ItemFanSimpleBinding(SimpleFanItem rootView, ImageView imgAvatar, ImageView imgStar, TextView txtCount) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgStar = imgStar;
    this.txtCount = txtCount;
  }

  @Override
  public SimpleFanItem getRoot() {
    return rootView;
  }
}
