/*
 * Filter-panel listener for a RecaptureLayout. A reset calls showFilterPanel with the ZeroInteger
 * supplier and the flag given at construction. A selected filter index goes to the callback's
 * onFilterSelected.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecaptureLayout;

public final class RecaptureFilterListener implements CameraFilterLayout.FilterListener {
    public final RecaptureLayout layout;
    /**
     * The flag is fixed when the listener is created and forwarded unchanged on every reset.
     */
    public final boolean flag;

    public RecaptureFilterListener(RecaptureLayout recaptureLayout, boolean z2) {
        this.layout = recaptureLayout;
        this.flag = z2;
    }

    @Override
    public final void onReset() {
        int i = RecaptureLayout.NO_FLAGS;
        this.layout.showFilterPanel(ZeroInteger.INSTANCE, this.flag);
    }

    @Override
    public final void onFilterSelected(int i) {
        // The callback is read per selection; when it is null, the index is dropped.
        RecaptureLayout.RecaptureCallback callback = this.layout.callback;
        if (callback != null) {
            callback.onFilterSelected(i);
        }
    }
}
