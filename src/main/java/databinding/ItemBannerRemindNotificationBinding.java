/*
 * Keeps the content text and two icons of a reminder banner item under its root view. The
 * constructor copies each argument into a final field, so a binding always points at the views it
 * was built with.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerRemindNotificationBinding implements ViewBinding {
  public final View rootView;
  public final TextView txtContent;
  public final ImageView icNotification;
  public final ImageView icClose;

  public ItemBannerRemindNotificationBinding(View rootView, TextView txtContent, ImageView icNotification, ImageView icClose) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.icNotification = icNotification;
    this.icClose = icClose;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
