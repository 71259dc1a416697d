/*
 * Camera filter listener for a RecordDuetLayout. A reset always calls toggleCameraFilter with the
 * zero supplier and false. A selected index is forwarded to the callback's onSeek rather than to a
 * filter method.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout;

public final class RecordDuetRecaptureListener implements CameraFilterLayout.FilterListener {
    public final RecordDuetLayout layout;

    public RecordDuetRecaptureListener(RecordDuetLayout recordDuetLayout) {
        this.layout = recordDuetLayout;
    }

    @Override
    public final void onReset() {
        int i = RecordDuetLayout.defaultValue;
        this.layout.toggleCameraFilter(ZeroIntegerSupplier.INSTANCE, false);
    }

    @Override
    public final void onFilterSelected(int i) {
        // The callback is read on each selection; if it is null, the index is discarded.
        RecordDuetLayout.Callback callback = this.layout.callback;
        if (callback != null) {
            callback.onSeek(i);
        }
    }
}
