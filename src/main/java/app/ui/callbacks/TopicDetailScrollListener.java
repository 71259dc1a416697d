/*
 * Turns an over-scroll of the topic list into a data refresh: the refresh controller judges each
 * scroll step, and the presenter reloads when it returns true.
 */
package app.ui.callbacks;

import app.binding.TopicDetailBinding;
import com.garrato.karaoke.ui.activity.TopicDetailActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class TopicDetailScrollListener implements OverScrollableRecyclerView.ScrollCallback {

    public final TopicDetailActivity activity;

    public TopicDetailScrollListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(int dy, float overScrollY) {
        if (((TopicDetailBinding) activity.getBinding()).vieRefreshController.onOverScroll(dy, overScrollY))
            activity.getPresenter().refreshData();
    }
}
