/*
 * Camera filter listener for a RecordLayout. A reset calls
 * RecordLayout.showCameraFilterWithDefaults with the flag set at construction, null and 2. A
 * selected index is forwarded to the callback's onPositionChanged.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecordLayout;

public final class RecordFilterListener implements CameraFilterLayout.FilterListener {
    public final RecordLayout layout;
    public final boolean flag;

    public RecordFilterListener(RecordLayout recordLayout, boolean z2) {
        this.layout = recordLayout;
        this.flag = z2;
    }

    @Override
    public final void onReset() {
        RecordLayout.showCameraFilterWithDefaults(this.layout, this.flag, null, 2);
    }

    @Override
    public final void onFilterSelected(int i) {
        // The callback is looked up per selection, and the index is dropped when none is set.
        RecordLayout.Callback callback = this.layout.callback;
        if (callback != null) {
            callback.onPositionChanged(i);
        }
    }
}
