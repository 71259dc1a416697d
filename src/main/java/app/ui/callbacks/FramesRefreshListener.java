/*
 * When the over-scrollable frames list is released after an over-scroll, asks the frames presenter
 * to load frames with a null argument. That is the only call this listener makes.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.FramesActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class FramesRefreshListener implements OverScrollableRecyclerView.ReleaseListener {
    public final FramesActivity activity;

    public FramesRefreshListener(FramesActivity framesActivity) {
        this.activity = framesActivity;
    }

    @Override // com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView.ReleaseListener
    public final void onRelease() {
        this.activity.getPresenter().loadFrames(null);
    }
}
