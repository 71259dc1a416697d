/*
 * Forwards over-scroll from the topic list to the refresh controller; when the controller returns
 * true, the presenter's showItem is called with null.
 */
package app.ui.callbacks;

import app.binding.TopicActivityBinding;
import com.garrato.karaoke.ui.activity.TopicActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class TopicScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final TopicActivity activity;

    public TopicScrollListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onScroll(int i, float f) {
        if (((TopicActivityBinding) this.activity.getBinding3()).vieRefreshController.onOverScroll(i, f)) {
            this.activity.getPresenter().showItem(null);
        }
    }
}
