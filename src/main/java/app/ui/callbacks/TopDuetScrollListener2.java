/*
 * Passes over-scroll offset and velocity on the top duet list to the binding's refreshView; when
 * onOverScroll returns true, the presenter's resetPassword method runs.
 */
package app.ui.callbacks;

import app.binding.TopDuetBinding;
import com.garrato.karaoke.ui.activity.TopDuetActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class TopDuetScrollListener2 implements OverScrollableRecyclerView.ScrollCallback {
    public final TopDuetActivity activity;

    public TopDuetScrollListener2(TopDuetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int scrollOffset, float velocity) {
        if(activity.getBinding().refreshView.onOverScroll(scrollOffset, velocity)) {
            activity.getPresenter().resetPassword();
        }
    }
}
