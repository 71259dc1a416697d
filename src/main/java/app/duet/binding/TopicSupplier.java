/*
 * Wraps a topic layout as a no-argument function that binds TopicLayoutBinding to it each time it
 * runs, caching nothing.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.TopicLayout;
import app.binding.TopicLayoutBinding;

public final class TopicSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopicLayout layout;

    public TopicSupplier(TopicLayout topicLayout) {
        super(0);
        this.layout = topicLayout;
    }

    @Override
    public final Object invoke() {
        return TopicLayoutBinding.bind(this.layout);
    }
}
