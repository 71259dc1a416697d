/*
 * Forwards list overscroll to the pull-to-refresh view and notifies the presenter when that view
 * returns true.
 */
package app.ui.callbacks;

import app.binding.InteractedBeatsBinding;
import com.garrato.karaoke.ui.activity.InteractedBeatsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class InteractedBeatsScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final InteractedBeatsActivity activity;

    public InteractedBeatsScrollListener(InteractedBeatsActivity interactedBeatsActivity) {
        this.activity = interactedBeatsActivity;
    }

    @Override
    public final void onScroll(int i, float f) {
        // When onOverScroll returns true, the presenter's attachHandler is called with null. A
        // false result leaves the presenter untouched.
        if (this.activity.getBinding().refreshView.onOverScroll(i, f)) {
            this.activity.getPresenter().attachHandler(null);
        }
    }
}
