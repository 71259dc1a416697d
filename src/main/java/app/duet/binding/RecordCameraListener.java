/*
 * Links a camera filter layout to a record layout. A reset calls showPausedState with false, and
 * each selected index goes to the callback's onLyricSideChanged.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecordLayout;

public final class RecordCameraListener implements CameraFilterLayout.FilterListener {
    public final RecordLayout layout;

    public RecordCameraListener(RecordLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onReset() {
        layout.showPausedState(false);
    }

    @Override
    public final void onFilterSelected(int i) {
        RecordLayout.Callback callback = layout.callback;
        // When no callback is set, the index is dropped.
        if (callback != null) {
            callback.onLyricSideChanged(i);
        }
    }
}
