/*
 * Passes over-scroll offset and velocity to the refresh controller in the event list binding; when
 * onOverScroll returns true, the presenter's clearSearch runs.
 */
package app.ui.callbacks;

import app.binding.EventListBinding;
import com.garrato.karaoke.ui.activity.EventListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class EventListScrollListener2 implements OverScrollableRecyclerView.ScrollCallback {
    public final EventListActivity activity;

    public EventListScrollListener2(EventListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int scrollOffset, float velocity) {
        if(((EventListBinding)activity.getBinding3()).vieRefreshController.onOverScroll(scrollOffset, velocity)) {
            activity.getPresenter().clearSearch();
        }
    }
}
