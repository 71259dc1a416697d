/*
 * Trending list callbacks for the top trending screen. A tapped string opens the media screen
 * through MediaActivity's intent factory with a null third argument, and a load-more request goes
 * to the presenter's bindProfile.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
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
    public final void onStr(String str) {
        TopTrendingActivity topTrendingActivity = this.activity;

        int i = MediaActivity.DEFAULT_POSITION;
        // The intent is built with the list's context and started by the activity.
        topTrendingActivity.startActivity(MediaActivity.IntentFactory.createIntent(this.recyclerView.getContext(), str, null));
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        // A null loadMore throws before bindProfile is reached.
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        this.activity.getPresenter().bindProfile(loadMoreInfo);
    }

    /** The trending list pages by LoadMoreInfo only; cursors and clearing do not reach it. */
    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
