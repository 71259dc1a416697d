/*
 * Receives events from the chart's record adapter: a playlist tap opens the player, and a
 * load-more request goes to the presenter. Other events are accepted and ignored. Unlike the grid
 * playlist handler, it adds no extras or log source id to the player intent.
 */
package app.ui.callbacks;

import app.model2.KaraokeRecord;
import app.model.list.PageCursor;
import app.model.ScreenSource;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.presenter.ItemSelectionView;
import app.ui.adapter.ChartRecordAdapter;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.RecordChartActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class RecordChartCallbacks implements ChartRecordAdapter.ChartRecordListener {
    public final RecordChartActivity activity;
    /**
     * Used only for its context when building the player intent.
     */
    public final OverScrollableRecyclerView recyclerView;

    public RecordChartCallbacks(RecordChartActivity recordChartActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = recordChartActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override
    public final void onBatchSent(PagedList pagedList, int i) {
        ScreenSource screenSource = ScreenSource.RECORD_CHART;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagedList, "playlist");
        // Opens the player at index i of the chart list with no extras, both options off and no
        // log source id.
        this.activity.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(this.recyclerView.getContext(), screenSource, pagedList, i, null, false, false, null));
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        // presenter is late-initialised, so a load-more before it is set throws
        // UninitializedPropertyAccessException instead of calling showItem.
        ItemSelectionView itemSelectionView = this.activity.presenter;
        if (itemSelectionView != null) {
            itemSelectionView.showItem(loadMoreInfo);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    /** The chart list sends playlist taps and pages only. */
    @Override
    public final void onBatchIndexed(PagedList<KaraokeRecord> pagedList, int position) {
    }

    /**
     * Single-record sends, cursor removals and clears are ignored as well.
     */
    @Override
    public final void onItemSent(KaraokeRecord karaokeRecord) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
