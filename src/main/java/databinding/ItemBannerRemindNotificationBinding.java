package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerRemindNotificationBinding implements ViewBinding {
  public final View rootView;
  public final View txtContent;
  public final View icNotification;
  public final ImageView icClose;

  public ItemBannerRemindNotificationBinding(View rootView, View txtContent, View icNotification, ImageView icClose) {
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
