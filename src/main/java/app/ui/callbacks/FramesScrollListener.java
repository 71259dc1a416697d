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
        // More frames load only when the list reports the over-scroll as handled. A null argument
        // is passed to the load.
        if (((FramesBinding) this.activity.getBinding()).rvFrames.handleOverScroll(i, f)) {
            this.activity.getPresenter().loadFrames(null);
        }
    }
}
