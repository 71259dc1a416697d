/*
 * Passes overscroll events from the wait-duet list to its refresh controller. When the controller
 * reports the end position, it asks the presenter to show feedback, passing null.
 */
package app.ui.callbacks;

import app.binding.WaitDuetBinding;
import com.garrato.karaoke.ui.activity.WaitDuetActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class WaitDuetScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final WaitDuetActivity activity;

    public WaitDuetScrollListener(WaitDuetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(int direction, float y) {
        boolean isEndPosition = ((WaitDuetBinding) activity.getBinding3()).vieRefreshController.onOverScroll(direction, y);
        if (isEndPosition) activity.getPresenter().showFeedback(null);
    }
}
