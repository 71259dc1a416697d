/*
 * Reacts to beat list events on the duet beat screen. Tapping an item opens BeatDetailActivity for
 * that beat, and the handle action opens RecordActivity to record it. A load-more event is passed
 * to the activity presenter's setSortOrder. Node removal and clear events are ignored. Intents are
 * built with the list view's context but started from the activity.
 */
package app.ui.callbacks;

import android.content.Context;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.Beat;
import app.ui.adapter.BeatAdapter2;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.DuetBeatActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class DuetBeatListener implements BeatAdapter2.BeatAdapterListener {
    public final DuetBeatActivity activity;
    public final OverScrollableRecyclerView view;

    public DuetBeatListener(DuetBeatActivity activity, OverScrollableRecyclerView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void visitItem(Beat beat) {
        Intrinsics.checkNotNullParameter(beat, "beat");
        Context context = activity;
        int initialPage = BeatDetailActivity.INITIAL_PAGE;
        // Only the list view's context and the beat are supplied; the factory's last argument is
        // null.
        context.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(view.getContext(), beat, null));
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // The LoadMoreInfo is handed to setSortOrder unchanged.
        activity.getPresenter().setSortOrder(loadMore);
    }

    @Override
    public final void handleItem(Beat beat) {
        Intrinsics.checkNotNullParameter(beat, "beat");
        Context context = activity;
        int logSource = RecordActivity.DEFAULT_LOG_SOURCE;
        // Only the context and the beat are given; the other three createIntent arguments are
        // null.
        context.startActivity(RecordActivity.Launcher.createIntent(view.getContext(), beat, null, null, null));
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
