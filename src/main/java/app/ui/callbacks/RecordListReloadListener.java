/*
 * Release listener for the record list's over-scroll that tells the activity's adapter it is near
 * the end when the pull is released.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.RecordListActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class RecordListReloadListener implements OverScrollableRecyclerView.ReleaseListener {
    public final RecordListActivity activity;

    public RecordListReloadListener(RecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRelease() {
        this.activity.getAdapter().onNearEnd();
    }
}
