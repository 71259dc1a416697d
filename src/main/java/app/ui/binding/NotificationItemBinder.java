/*
 * Builds a NotificationItemViewBinding for a NotificationItem view on each invoke. It uses four
 * child views found inside the item, searched in this order: avatar, btnFollow, content and thumb.
 * The item is the binding's root. If any of the four is absent, no binding is made and the method
 * throws, naming the first ID that came back null.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.NotificationItemViewBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.NotificationItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationItemBinder extends Lambda implements Function0 {
    public final NotificationItem item;

    @Override
    public final Object invoke() {
        NotificationItemViewBinding binding;
        NotificationItem item = this.item;
        // Tracks the lookup in progress. If avatar and btnFollow resolve but content does not, the
        // throw below reports the resource name of content.
        int viewId = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(item, R.id.avatar);
        if (avatar != null) {
            viewId = R.id.btnFollow;
            TextView bF = (TextView) ViewBindings.findChildViewById(item, R.id.btnFollow);
            if (bF != null) {
                viewId = R.id.content;
                TextView cT = (TextView) ViewBindings.findChildViewById(item, R.id.content);
                if (cT != null) {
                    viewId = R.id.thumb;
                    ImageView t = (ImageView) ViewBindings.findChildViewById(item, R.id.thumb);
                    if (t != null) {
                        binding = new NotificationItemViewBinding(
                            item,
                            avatar,
                            bF,
                            cT,
                            t);
                        return binding;
                    }
                }
            }
        }
        String resourceName = item.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public NotificationItemBinder(NotificationItem item) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.item = item;
    }
}
