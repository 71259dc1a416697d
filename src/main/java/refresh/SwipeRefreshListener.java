package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garrato.karaoke.ui.activity.TopTrendingActivity;

/**
 * Swipe-to-refresh handler for the top trending list. Each swipe reloads the list from its first
 * page.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TopTrendingActivity activity;

    public SwipeRefreshListener(TopTrendingActivity topTrendingActivity) {
        this.activity = topTrendingActivity;
    }

    @Override
    public final void onRefresh() {
        activity.getPresenter().loadProfile();
    }
}
