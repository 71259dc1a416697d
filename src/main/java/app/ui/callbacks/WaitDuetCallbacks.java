/*
 * Listener for the wait-duet screen's highlight list. Load-more requests go to the presenter, and
 * a tapped record opens the duet recording screen. A tapped playlist opens the player at the given
 * index with the home duet record source. The other callbacks do nothing, and the recycler view
 * supplies the context for building the intents.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RecordDuetActivity;
import com.garrato.karaoke.ui.activity.WaitDuetActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.ui.adapter.DuetHighlightAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WaitDuetCallbacks implements DuetHighlightAdapter.DuetListener {
    public final WaitDuetActivity activity;
    public final OverScrollableRecyclerView view;

    public WaitDuetCallbacks(WaitDuetActivity activity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = activity;
        this.view = overScrollableRecyclerView;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        // The load-more info goes unchanged to the presenter's showFeedback.
        this.activity.getPresenter().showFeedback(loadMoreInfo);
    }

    @Override
    public final void onItemAdded(KaraokeRecord karaokeRecord) {
        Intrinsics.checkNotNullParameter(karaokeRecord, "record");
        WaitDuetActivity waitDuetActivity = this.activity;
        waitDuetActivity.startActivity(RecordDuetActivity.IntentFactory.createRecordIntent(this.view.getContext(), karaokeRecord, null, null));
    }

    @Override
    public final void onBatchSent(PagedList pagedList, int i) {
        ScreenSource screenSource = ScreenSource.HOME_DUET_RECORD;
        Intrinsics.checkNotNullParameter(pagedList, "playlist");
        // The paged list and index i are handed to the player intent as they are, together with
        // the home duet record source.
        this.activity.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(this.view.getContext(), screenSource, pagedList, i, null, false, false, null));
    }

    /** The highlight list sends duet taps, playlist taps and pages only. */
    @Override
    public final void onItemIndexed(KaraokeRecord karaokeRecord, Integer index) {
    }

    /**
     * Left empty like onItemIndexed, so calls to it have no effect.
     */
    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position) {
    }

    @Override
    public final void onItemSent(KaraokeRecord karaokeRecord) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    /**
     * Clearing is also ignored, so this listener does not reset the activity's list.
     */
    @Override
    public final void onClear() {
    }
}
