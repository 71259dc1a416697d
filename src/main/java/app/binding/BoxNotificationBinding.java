/*
 * Wraps the views of a notification-box row whose root is the custom BoxNotificationItem, exposing
 * its icons, avatar, title, message and divider for the caller to fill.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BoxNotificationItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

public final class BoxNotificationBinding implements ViewBinding {
  public final BoxNotificationItem rootView;
  public final ImageView icArrow;
  public final ImageView icBoxNotification;
  /**
   * Declared as a plain View, so callers can use only View methods on it, such as visibility,
   * unless they cast it.
   */
  public final View icNew;
  public final ImageView ivUserAvatar;
  public final EllipsizedTextView txtMessage;
  public final TextView txtTitle;
  /**
   * Also a plain View, with no text or image API.
   */
  public final View viewDivider;

  public BoxNotificationBinding(BoxNotificationItem rootView, ImageView icArrow, ImageView icBoxNotification, View icNew, ImageView ivUserAvatar, EllipsizedTextView txtMessage, TextView txtTitle, View viewDivider) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icBoxNotification = icBoxNotification;
    this.icNew = icNew;
    this.ivUserAvatar = ivUserAvatar;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  public BoxNotificationItem getRoot() {
    return rootView;
  }
}
