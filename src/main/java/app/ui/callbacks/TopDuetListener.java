/*
 * Chart callbacks for the top duet screen. Load-more requests go to the presenter's applySort. A
 * sent batch opens the player over the whole paged list at the given index, with the record chart
 * as screen source. The other four callbacks do nothing.
 */
package app.ui.callbacks;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.model.ScreenSource;
import app.model2.KaraokeRecord;
import app.ui.adapter.DuetChartAdapter;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.TopDuetActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopDuetListener implements DuetChartAdapter.DuetChartListener {
    public final OverScrollableRecyclerView recyclerView;
    public final TopDuetActivity activity;

    public TopDuetListener(TopDuetActivity topDuetActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = topDuetActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        // A null loadMore throws here, before applySort is called.
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        this.activity.getPresenter().applySort(loadMoreInfo);
    }

    @Override
    public final void onBatchSent(PagedList pagedList, int i) {
        Intrinsics.checkNotNullParameter(pagedList, "playlist");
        // Index i is the start position within pagedList; the remaining player arguments are fixed
        // null and false values, and the intent uses the list's context.
        this.activity.startActivity(PlayerActivity.newPlaylistIntent(this.recyclerView.getContext(), ScreenSource.RECORD_CHART, pagedList, i, null, false, false, null));
    }

    @Override // app.callback3.ItemBatchEvents: the chart only sends whole pages
    public final void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position) {
    }

    @Override // app.callback3.ItemBatchEvents
    public final void onItemSent(KaraokeRecord karaokeRecord) {
    }

    @Override // app.callback3.NodeEvents: the chart only grows at its end
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override // app.callback3.NodeEvents
    public final void onClear() {
    }
}
