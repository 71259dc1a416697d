/*
 * Topic list listener. Load-more requests go to the activity's presenter. Choosing a topic opens
 * the topic detail screen with that topic attached as the xTopic extra. Removals and clears are
 * left empty.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;

import com.garrato.karaoke.ui.activity.TopicActivity;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.Topic;
import app.ui.adapter.TopicAdapter;

public final class TopicCallbacks implements TopicAdapter.TopicListener {

    public final TopicActivity activity;

    /**
     * Used only to supply the Context for the detail Intent. The activity itself starts it.
     */
    public final OverScrollableRecyclerView recyclerView;

    public TopicCallbacks(TopicActivity activity, OverScrollableRecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // The load-more info goes unchanged to showItem.
        this.activity.getPresenter().showItem(loadMore);
    }

    @Override
    public final void acceptLink(Topic topic) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topic, "topic");
        Context context = this.recyclerView.getContext();
        Intent intent = new Intent(context, TopicDetailActivity.class);
        // Compiles only if Topic is Parcelable or Serializable, so the detail screen receives its
        // own instance.
        intent.putExtra("xTopic", topic);
        this.activity.startActivity(intent);
    }

    /** The topic list pages by LoadMoreInfo only. */
    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    /**
     * Left empty like onNodeRemoved.
     */
    @Override
    public final void onClear() {
    }
}
