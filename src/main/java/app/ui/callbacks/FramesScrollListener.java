package app.ui.callbacks;

import databinding.FramesBinding;
import com.garrato.karaoke.ui.activity.FramesActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

public final class FramesScrollListener implements OverScrollableRecyclerView.ScrollCallback {
    public final FramesActivity activity;

    public FramesScrollListener(FramesActivity framesActivity) {
        this.activity = framesActivity;
    }

    @Override
    public final void onScroll(int i, float f) {
        // Frames reload only when the refresh controller takes the over-scroll. A null argument
        // is passed to the load.
        if (((FramesBinding) this.activity.getBinding()).vieRefreshController.onOverScroll(i, f)) {
            this.activity.getPresenter().loadFrames(null);
        }
    }
}
