package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.model.list.LoadMoreInfo;
import app.ui.adapter.TopTrendingBeatAdapter;
import com.garrato.karaoke.ui.activity.MediaActivity;
import com.garrato.karaoke.ui.activity.TopTrendingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TopTrendingListener implements TopTrendingBeatAdapter.TrendingListener {
    public final TopTrendingActivity activity;
    public final RecyclerView recyclerView;

    public TopTrendingListener(RecyclerView recyclerView2, TopTrendingActivity topTrendingActivity) {
        this.activity = topTrendingActivity;
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void onItemClick(String str) {
        TopTrendingActivity topTrendingActivity = this.activity;

        int i = MediaActivity.DEFAULT_POSITION;
        // Opens the media screen for the tapped id with no extra argument.
        topTrendingActivity.startActivity(MediaActivity.IntentFactory.createIntent(this.recyclerView.getContext(), str, null));
    }

    /**
     * Paging is delegated to the presenter with the adapter's load-more info.
     */
    @Override
    public final void onLoadMore(LoadMoreInfo loadMoreInfo) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        this.activity.getPresenter().loadMoreTrending(loadMoreInfo);
    }
}
