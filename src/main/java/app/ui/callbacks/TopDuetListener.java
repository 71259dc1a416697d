package app.ui.callbacks;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model.ScreenSource;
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
    public final void onLoadMore(LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        this.activity.getPresenter().loadMoreDuets(loadMoreInfo);
    }

    /**
     * Opens the player on the whole paged list, starting at the tapped index, with source
     * RECORD_CHART.
     */
    @Override
    public final void onItemClick(PagedList pagedList, int i) {
        Intrinsics.checkNotNullParameter(pagedList, "playlist");
        // The remaining arguments are passed as given.
        this.activity.startActivity(PlayerActivity.intentFactory.newPlaylistIntent(this.recyclerView.getContext(), ScreenSource.RECORD_CHART, pagedList, i, null, false, false, null));
    }
}
