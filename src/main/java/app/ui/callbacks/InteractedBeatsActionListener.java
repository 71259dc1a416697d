/*
 * Routes events from the interacted-beats adapter to its activity. visitItem opens a beat's detail
 * screen, handleItem opens the record screen for that beat, and each added load-more node goes to
 * the presenter so that paging can continue. Removals and clears are accepted and ignored. Intents
 * are built with the list's context and started by the activity.
 */
package app.ui.callbacks;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.Beat;
import app.ui.adapter.InteractedBeatAdapter;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.InteractedBeatsActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class InteractedBeatsActionListener implements InteractedBeatAdapter.InteractedBeatListener {
    public final InteractedBeatsActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    public InteractedBeatsActionListener(InteractedBeatsActivity interactedBeatsActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = interactedBeatsActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override // app.ui.adapter.InteractedBeatAdapter.InteractedBeatListener
    public final void visitItem(Beat beat) {
        Intrinsics.checkNotNullParameter(beat, "beat");
        // The third argument to intentForBeat is passed as null.
        this.activity.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(this.recyclerView.getContext(), beat, null));
    }

    @Override // app.ui.adapter.InteractedBeatAdapter.InteractedBeatListener
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // The presenter receives one attachHandler call for each load-more node the adapter adds.
        this.activity.getPresenter().attachHandler(loadMore);
    }

    @Override // app.ui.adapter.InteractedBeatAdapter.InteractedBeatListener
    public final void handleItem(Beat beat) {
        Intrinsics.checkNotNullParameter(beat, "beat");
        // Only the beat is supplied; the three remaining intent arguments are null.
        this.activity.startActivity(RecordActivity.Launcher.createIntent(this.recyclerView.getContext(), beat, null, null, null));
    }

    @Override // app.callback3.NodeEvents: the list only grows at its end
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override // app.callback3.NodeEvents
    public final void onClear() {
    }
}
