/*
 * Holds a post header's avatar, name, time label and more icon under a LinearLayout root, each
 * stored once by the constructor. getRoot returns the root as a LinearLayout, so callers need no
 * cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemPostHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView more;
  public final ImageView postAvatar;
  public final TextView postName;
  public final TextView time;

  public ItemPostHeaderBinding(LinearLayout rootView, ImageView more, ImageView postAvatar, TextView postName, TextView time) {
    this.rootView = rootView;
    this.more = more;
    this.postAvatar = postAvatar;
    this.postName = postName;
    this.time = time;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
