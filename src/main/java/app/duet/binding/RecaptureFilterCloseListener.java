/*
 * Filter-panel listener for a RecaptureLayout. A reset calls showFilterPanel with the ZeroInteger
 * supplier and false. A picked filter index is handed to the layout's callback as an overlay
 * selection.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecaptureLayout;

public final class RecaptureFilterCloseListener implements CameraFilterLayout.FilterListener {
    public final RecaptureLayout layout;

    @Override
    public final void onReset() {
        int i = RecaptureLayout.NO_FLAGS;
        this.layout.showFilterPanel(ZeroInteger.INSTANCE, false);
    }

    public RecaptureFilterCloseListener(RecaptureLayout recaptureLayout) {
        this.layout = recaptureLayout;
    }

    @Override
    public final void onFilterSelected(int i) {
        // The callback is read on each selection, and the index is ignored when no callback is
        // set.
        RecaptureLayout.RecaptureCallback callback = this.layout.callback;
        if (callback != null) {
            callback.onOverlaySelected(i);
        }
    }
}
