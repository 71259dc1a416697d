/*
 * Creates a BadgeMoreItemBinding for a BadgeMoreItem view when invoked, requiring btnMore as an
 * ImageView and then txtMore as a TextView. The first child not found stops the lookup and throws
 * NullPointerException with its resource name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BadgeMoreItem;

import app.binding.BadgeMoreItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BadgeMoreItemBinder extends Lambda implements Function0 {

    public final BadgeMoreItem item;

    public BadgeMoreItemBinder(BadgeMoreItem badgeMoreItem) {
        super(0);
        this.item = badgeMoreItem;
    }

    @Override
    public final Object invoke() {
        BadgeMoreItem badgeMoreItem = this.item;
        // i tracks the id being looked up, so the exception names whichever one findChildViewById returned
        // null for.
        int i = R.id.btnMore;
        // The cast throws ClassCastException if btnMore is found but is not an ImageView.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(badgeMoreItem, R.id.btnMore);
        if (imageView != null) {
            i = R.id.txtMore;
            TextView textView = (TextView) ViewBindings.findChildViewById(badgeMoreItem, R.id.txtMore);
            if (textView != null) {
                return new BadgeMoreItemBinding(badgeMoreItem, imageView, textView);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the full resource
        // name for the message.
        String resourceName = badgeMoreItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
