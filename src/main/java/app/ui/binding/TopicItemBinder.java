/*
 * Builds a TopicItemBinding for a TopicItem view when invoked, needing only its rivThumbnail child
 * as a RoundedImageView. If that child is absent, the method throws instead of returning.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.TopicItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import app.binding.TopicItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopicItemBinder extends Lambda implements Function0 {

    public final TopicItem item;

    public TopicItemBinder(TopicItem topicItem) {
        super(0);
        // Arity 0, for a no-argument Function0.
        this.item = topicItem;
    }

    @Override
    public final Object invoke() {
        TopicItem topicItem = this.item;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(topicItem, R.id.rivThumbnail);
        // A null from findChildViewById throws NullPointerException naming rivThumbnail.
        if (roundedImageView == null) {
            String resourceName = topicItem.getResources().getResourceName(R.id.rivThumbnail);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The item is the root, and rivThumbnail is its only bound child.
        return new TopicItemBinding(topicItem, roundedImageView);
    }
}
