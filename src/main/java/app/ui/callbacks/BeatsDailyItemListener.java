/*
 * Routes events from the daily beat list to screens and the presenter. Tapping an item opens its
 * detail screen, the sing action opens the recording screen and logs an event, and a load-more
 * node is passed to the presenter. Removal and clear events are ignored.
 */
package app.ui.callbacks;

import app.ui.adapter.BeatListAdapter;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.BeatsDailyActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import app.model2.Beat;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.stats.EventTracker;

public final class BeatsDailyItemListener implements BeatListAdapter.BeatListListener {
    public final BeatsDailyActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    public BeatsDailyItemListener(BeatsDailyActivity beatsDailyActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = beatsDailyActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override
    public final void visitItem(Beat beat) {
        // A null beat throws here, before any screen is started.
        Intrinsics.checkNotNullParameter(beat, "beat");
        // The recycler view supplies the context for the intent, while the owning activity starts
        // the screen.
        this.activity.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(this.recyclerView.getContext(), beat, null));
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo item) {
        // The load-more info is passed unchanged to the presenter's addItem.
        this.activity.getPresenter().addItem(item);
    }

    @Override
    public final void handleItem(Beat beat) {
        Intrinsics.checkNotNullParameter(beat, "beat");
        BeatsDailyActivity beatsDailyActivity = this.activity;
        beatsDailyActivity.startActivity(RecordActivity.Launcher.createIntent(this.recyclerView.getContext(), beat, null, null, null));
        // The event is logged after startActivity, so if building or launching the intent throws,
        // the event is skipped.
        EventTracker.logEvent("home_sing_tap");
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
