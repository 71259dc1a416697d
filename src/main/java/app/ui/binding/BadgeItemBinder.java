/*
 * Builds a BadgeItemBinding over a BadgeItem view by finding its two required children, ivBadge
 * and then txtName. It throws NullPointerException naming the first child that is missing. Because
 * it is a Kotlin Function0, the lookup happens only when invoke is called.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BadgeItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.binding.BadgeItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BadgeItemBinder extends Lambda implements Function0 {

    public final BadgeItem item;

    public BadgeItemBinder(BadgeItem badgeItem) {
        // Lambda takes the function's arity, and 0 matches the no-argument invoke of Function0.
        super(0);
        this.item = badgeItem;
    }

    @Override
    public final Object invoke() {
        BadgeItem badgeItem = this.item;
        // i holds the id being looked up, so the exception names the first one findChildViewById returned null
        // for.
        int i = R.id.ivBadge;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(badgeItem, R.id.ivBadge);
        if (imageView != null) {
            i = R.id.txtName;
            EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(badgeItem, R.id.txtName);
            if (ellipsizedTextView != null) {
                // The BadgeItem itself is passed as the binding's root, followed by the children
                // in lookup order.
                return new BadgeItemBinding(badgeItem, imageView, ellipsizedTextView);
            }
        }
        // getResourceName expands i into the full resource name used in the message.
        String resourceName = badgeItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
