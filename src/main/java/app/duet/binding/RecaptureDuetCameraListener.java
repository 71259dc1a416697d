/*
 * Links a camera filter layout to a recapture duet layout. A reset reopens the camera filter with
 * ZeroIntSupplier and false, and each selected index goes to the recording callback's
 * onProgressChanged.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecaptureDuetLayout;

public final class RecaptureDuetCameraListener implements CameraFilterLayout.FilterListener {
    public final RecaptureDuetLayout layout;

    public RecaptureDuetCameraListener(RecaptureDuetLayout recaptureDuetLayout) {
        this.layout = recaptureDuetLayout;
    }

    @Override
    public final void onReset() {
        this.layout.showCameraFilter(ZeroIntSupplier.INSTANCE, false);
    }

    @Override
    public final void onFilterSelected(int i) {
        RecaptureDuetLayout.RecordingCallback callback = this.layout.callback;
        // When no callback is set, the selection is dropped.
        if (callback != null) {
            callback.onProgressChanged(i);
        }
    }
}
