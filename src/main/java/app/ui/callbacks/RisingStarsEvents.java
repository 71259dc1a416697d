/*
 * Connects the rising-stars record list to its activity. Each new load-more node is registered
 * with the presenter. A tap on a playlist entry opens the player on that playlist at the tapped
 * index, with the rising-star screen source. The other adapter events are accepted and ignored.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import app.model.list.PageCursor;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.ui.adapter.RecordAdapter3;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RisingStarsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RisingStarsEvents implements RecordAdapter3.RecordAdapterListener {
    public final RisingStarsActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    public RisingStarsEvents(RisingStarsActivity risingStarsActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = risingStarsActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override // app.ui.adapter.RecordAdapter3.RecordAdapterListener
    public final void onNodeAdded(LoadMoreInfo loadMore) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        this.activity.getPresenter().registerListener(loadMore);
    }

    @Override // app.ui.adapter.RecordAdapter3.RecordAdapterListener
    public final void onBatchSent(PagedList playlist, int i) {
        ScreenSource source = ScreenSource.RISING_STAR;
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        // i is the start index within the playlist; the remaining arguments are null or false.
        this.activity.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(this.recyclerView.getContext(), source, playlist, i, null, false, false, null));
    }

    /** The record list sends playlist taps and pages only. */
    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position) {
    }

    /**
     * Taps on a single record do nothing here; only playlist taps open the player.
     */
    @Override
    public final void onItemSent(KaraokeRecord karaokeRecord) {
    }

    /**
     * Page removals need no handling here.
     */
    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    /**
     * Clearing the list needs no handling here either.
     */
    @Override
    public final void onClear() {
    }
}
