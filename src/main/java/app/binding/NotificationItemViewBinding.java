/*
 * Holds a notification row's views under a NotificationItem root: avatar and thumb ImageViews, a
 * content TextView and a follow TextView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.NotificationItem;

public final class NotificationItemViewBinding implements ViewBinding {
  public final NotificationItem rootView;
  public final ImageView avatar;
  public final TextView btnFollow;
  public final TextView content;
  public final ImageView thumb;

  /**
   * Stores each argument unchecked; avatar and thumb share a type, so swapped arguments still
   * compile.
   */
  public NotificationItemViewBinding(NotificationItem rootView, ImageView avatar, TextView btnFollow, TextView content, ImageView thumb) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.content = content;
    this.thumb = thumb;
  }

  /**
   * Returns the NotificationItem root.
   */
  @Override
  public NotificationItem getRoot() {
    return rootView;
  }
}
