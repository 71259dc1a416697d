/*
 * Holds a reminder banner item: a notification icon, a content text and a close icon under a
 * BannerRemindNotificationItem root. The constructor only stores references, so listeners such as
 * a close handler must be attached by the caller afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrato.karaoke.ui.adapter.item.BannerRemindNotificationItem;

public final class BannerRemindNotificationItemBinding implements ViewBinding {
  public final BannerRemindNotificationItem rootView;
  public final ImageView icClose;
  public final ImageView icNotification;
  public final TextView txtContent;

  public BannerRemindNotificationItemBinding(BannerRemindNotificationItem rootView, ImageView icClose, ImageView icNotification, TextView txtContent) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.icNotification = icNotification;
    this.txtContent = txtContent;
  }

  @Override
  public BannerRemindNotificationItem getRoot() {
    return rootView;
  }
}
