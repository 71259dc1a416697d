/*
 * Builds an InteractedMediaItemBinding for an InteractedMediaItem view when invoked, from two
 * required children, ivArrowNext and then txtTitle. It throws NullPointerException naming the
 * first one not found.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.InteractedMediaItem;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;

import app.binding.InteractedMediaItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InteractedMediaItemBinder extends Lambda implements Function0 {

    public final InteractedMediaItem item;

    public InteractedMediaItemBinder(InteractedMediaItem interactedMediaItem) {
        super(0);
        this.item = interactedMediaItem;
    }

    @Override
    public final Object invoke() {
        InteractedMediaItem interactedMediaItem = this.item;
        // i follows the id under lookup, so the failure message names whichever child returned
        // null.
        int i = R.id.ivArrowNext;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(interactedMediaItem, R.id.ivArrowNext);
        if (imageView != null) {
            i = R.id.txtTitle;
            EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(interactedMediaItem, R.id.txtTitle);
            if (ellipsizedTextView != null) {
                // The root comes first, then the children in lookup order.
                return new InteractedMediaItemBinding(interactedMediaItem, imageView, ellipsizedTextView);
            }
        }
        // getResourceName expands i into the full resource name used in the message.
        String resourceName = interactedMediaItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
