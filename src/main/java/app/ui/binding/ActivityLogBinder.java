/*
 * Looks up three child views of an activity log row inside the item and wraps them, with the item,
 * in an ActivityLogItemBinding. The lookups run only when invoke is called, in a fixed order, and
 * the first view not found is reported by name in a NullPointerException.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ActivityLogItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.ActivityLogItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityLogBinder extends Lambda implements Function0 {
    public final ActivityLogItem item;

    public ActivityLogBinder(ActivityLogItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        ActivityLogItem item = this.item;
        // Each step moves missingId to the id being searched next, so a failed lookup leaves its
        // own id here. For example, if only recordThumb is absent, the message ends in
        // package:id/recordThumb.
        int missingId = R.id.activityLogThumb;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(item, R.id.activityLogThumb);
        if (imageView != null) {
            missingId = R.id.content;
            TextView textView = (TextView) ViewBindings.findChildViewById(item, R.id.content);
            if (textView != null) {
                missingId = R.id.recordThumb;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(item, R.id.recordThumb);
                if (imageView2 != null) {
                    // The views are passed in lookup order, after the root item.
                    return new ActivityLogItemBinding(item, imageView, textView, imageView2);
                }
            }
        }
        String resourceName = item.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
