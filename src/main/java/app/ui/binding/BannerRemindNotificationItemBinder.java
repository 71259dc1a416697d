/*
 * Lazily produces a BannerRemindNotificationItemBinding for a BannerRemindNotificationItem view by
 * finding three required children in a fixed order: icClose, icNotification, then txtContent. Each
 * lookup runs only if the previous one succeeded. A missing child ends the chain with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BannerRemindNotificationItem;

import app.binding.BannerRemindNotificationItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerRemindNotificationItemBinder extends Lambda implements Function0 {

    public final BannerRemindNotificationItem item;

    public BannerRemindNotificationItemBinder(BannerRemindNotificationItem bannerRemindNotificationItem) {
        // Arity 0, matching the no-argument invoke of Function0.
        super(0);
        this.item = bannerRemindNotificationItem;
    }

    @Override
    public final Object invoke() {
        BannerRemindNotificationItem bannerRemindNotificationItem = this.item;
        // i is set before each lookup, so the exception names the first id findChildViewById returned null
        // for.
        int i = R.id.icClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(bannerRemindNotificationItem, R.id.icClose);
        if (imageView != null) {
            i = R.id.icNotification;
            // Both icons are ImageViews, and the binding takes icClose before icNotification, so
            // their order in the constructor call is what tells them apart.
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(bannerRemindNotificationItem, R.id.icNotification);
            if (imageView2 != null) {
                i = R.id.txtContent;
                TextView textView = (TextView) ViewBindings.findChildViewById(bannerRemindNotificationItem, R.id.txtContent);
                if (textView != null) {
                    return new BannerRemindNotificationItemBinding(bannerRemindNotificationItem, imageView, imageView2, textView);
                }
            }
        }
        // When all three children are present the method returns above, so this line runs only
        // after a failed lookup.
        String resourceName = bannerRemindNotificationItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
