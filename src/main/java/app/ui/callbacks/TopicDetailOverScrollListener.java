/*
 * Passes over-scroll offsets of the topic list to the header, with the sign inverted.
 */
package app.ui.callbacks;

import app.binding.TopicDetailBinding;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class TopicDetailOverScrollListener implements OverScrollableRecyclerView.OffsetListener {
    public final OverScrollableRecyclerView recyclerView;
    public final TopicDetailActivity activity;

    public TopicDetailOverScrollListener(TopicDetailActivity topicDetailActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.recyclerView = overScrollableRecyclerView;
        this.activity = topicDetailActivity;
    }

    @Override
    public final void onOffsetChanged(float offset) {
        // An offset is forwarded when it is positive or when the list sits at the very top.
        // Example: an offset of -12 with a scroll offset of 0 calls onScroll(12), but an offset of
        // -12 at a scroll offset of 300 is dropped.
        if (offset > 0.0f || this.recyclerView.computeVerticalScrollOffset() == 0) {
            ((TopicDetailBinding) this.activity.getBinding()).lytHeader.onScroll(-offset);
        }
    }
}
