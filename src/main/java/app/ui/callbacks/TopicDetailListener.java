/*
 * Answers item and paging events from a topic's beat list. A sing tap records the presenter's
 * source id in StatLogger, opens the record screen for the beat with that id and the topic id, and
 * logs an analytics event. A plain tap opens the beat detail screen. Load-more requests go to the
 * presenter's setFilter, while removal and clear events do nothing.
 */
package app.ui.callbacks;

import android.content.Context;

import app.model2.Beat;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.ui.adapter.BeatListAdapter2;
import app.stats.EventTracker;
import app.stats.StatLogger;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class TopicDetailListener implements BeatListAdapter2.BeatListListener {
    public final TopicDetailActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    @Override
    public final void handleItem(Beat beat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        Integer integer = this.activity.getPresenter().getLogSrcId();
        StatLogger.instance.getClass();
        // The id goes into a static StatLogger field, shared across the process, before the record
        // screen starts.
        StatLogger.logSourceId = integer;
        TopicDetailActivity activity = this.activity;
        int defaultValue = RecordActivity.DEFAULT_VALUE;
        Context context = recyclerView.getContext();
        app.model2.Topic topic = activity.topic;
        // A null topic passes a null topic id, and the intent's third argument is null. Intents
        // are built with the recycler view's context, while the activity starts them.
        activity.startActivity(RecordActivity.Launcher.createIntent(context, beat, null, integer, topic != null ? topic.getTopicId() : null));
        NotificationSettingsView tracker = EventTracker.analytics;
        EventTracker.logEvent("home_sing_tap");
    }

    @Override
    public final void visitItem(Beat beat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        TopicDetailActivity a = this.activity;
        Context context = recyclerView.getContext();
        app.model2.Topic topic = a.topic;
        a.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(context, beat, topic != null ? topic.getTopicId() : null));
    }

    public TopicDetailListener(TopicDetailActivity activity, OverScrollableRecyclerView view) {
        this.activity = activity;
        this.recyclerView = view;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        activity.getPresenter().setFilter(loadMoreInfo);
    }

    /** The beat list pages by LoadMoreInfo only. */
    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    /**
     * There is nothing to reset when the list is cleared.
     */
    @Override
    public final void onClear() {
    }
}
