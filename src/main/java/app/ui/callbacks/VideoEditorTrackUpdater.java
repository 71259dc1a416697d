/*
 * Runnable that tells the video editor's pager adapter to update the stored position, using the
 * activity's selection at the moment it runs.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoEditorBinding;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoEditorTrackUpdater implements Runnable {
    public final VideoEditorActivity activity;
    public final int position;

    public VideoEditorTrackUpdater(VideoEditorActivity videoEditorActivity, int i) {
        this.activity = videoEditorActivity;
        this.position = i;
    }

    @Override
    public final void run() {
        VideoEditorActivity videoEditorActivity = this.activity;
        int i = this.position;
        Intrinsics.checkNotNullParameter(videoEditorActivity, "this$0");
        RecyclerView.Adapter adapter = videoEditorActivity.getBinding().recyclerView.getAdapter();
        // If the list has no adapter yet, the update is skipped. A non-null adapter is cast to the
        // activity's PagerAdapter, and an adapter of another type would throw ClassCastException.
        if (adapter != null) {
            ((VideoEditorActivity.PagerAdapter) adapter).updatePosition(i, videoEditorActivity.selection);
        }
    }
}
