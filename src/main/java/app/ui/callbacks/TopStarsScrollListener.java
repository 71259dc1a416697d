/*
 * Passes scroll events of the top stars list to the refresh controller. When the controller's
 * onOverScroll returns true, it calls the presenter's bindView with null.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopStarsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import binding.TopicInfo;

public final class TopStarsScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final TopStarsActivity activity;

    public TopStarsScrollListener(TopStarsActivity topStarsActivity) {
        this.activity = topStarsActivity;
    }

    @Override
    public final void onScroll(int i, float f) {
        if (((TopicInfo) this.activity.getBinding3()).refreshController.onOverScroll(i, f)) {
            this.activity.getPresenter().bindView(null);
        }
    }
}
