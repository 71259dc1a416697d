/*
 * Links a camera filter layout to a recapture duet layout like RecaptureDuetCameraListener, except
 * that a reset passes the flag fixed at construction and a selected index goes to the recording
 * callback's onFilterSelected.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecaptureDuetLayout;

public final class RecaptureDuetFlagCameraListener implements CameraFilterLayout.FilterListener {
    public final boolean flag;
    public final RecaptureDuetLayout layout;

    public RecaptureDuetFlagCameraListener(RecaptureDuetLayout recaptureDuetLayout, boolean z) {
        this.layout = recaptureDuetLayout;
        this.flag = z;
    }

    @Override
    public final void onReset() {
        this.layout.showCameraFilter(ZeroIntSupplier.INSTANCE, this.flag);
    }

    @Override
    public final void onFilterSelected(int i) {
        RecaptureDuetLayout.RecordingCallback callback = this.layout.callback;
        // The callback is read on each selection, so one set later is still used; a null callback
        // drops the index.
        if (callback != null) {
            callback.onFilterSelected(i);
        }
    }
}
