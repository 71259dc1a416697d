/*
 * Topic row callback that sends the topic at the row's current position to TopicAdapter's
 * listener.
 */
package app.ui.adapter;

import app.callback3.LinkAcceptor;
import com.garrato.karaoke.ui.adapter.item.TopicItem;

public final class TopicClickListener implements TopicItem.TopicCallback {
    public final TopicAdapter adapter;
    public final TopicAdapter.TopicHolder holder;

    @Override
    public final void ping() {
        // The position is read at callback time rather than bind time, so it follows moves in the
        // list.
        Integer num = Integer.valueOf(this.holder.getBindingAdapterPosition());
        // a negative position means the holder is no longer bound
        if (num.intValue() < 0) {
            num = null;
        }
        if (num != null) {
            int intValue = num.intValue();
            // A null listener skips the call after the position check.
            LinkAcceptor listener = this.adapter.listener;
            if (listener != null) {
                // The topic is taken from the adapter's topics by that current index.
                listener.acceptLink(this.adapter.topics.get(intValue));
            }
        }
    }

    public TopicClickListener(TopicAdapter.TopicHolder holder, TopicAdapter topicAdapter) {
        this.holder = holder;
        this.adapter = topicAdapter;
    }
}
