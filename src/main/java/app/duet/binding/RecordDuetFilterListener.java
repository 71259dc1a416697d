/*
 * Camera filter listener for a RecordDuetLayout. A reset calls toggleCameraFilter with the zero
 * supplier and the flag given at construction. A selected filter index goes to the layout
 * callback's onFilterSelected.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.CameraFilterLayout;
import com.garrato.karaoke.ui.widget.layout.RecordDuetLayout;

public final class RecordDuetFilterListener implements CameraFilterLayout.FilterListener {
    public final RecordDuetLayout layout;
    public final boolean flag;

    public RecordDuetFilterListener(RecordDuetLayout recordDuetLayout, boolean z2) {
        this.layout = recordDuetLayout;
        this.flag = z2;
    }

    @Override
    public final void onReset() {
        int i = RecordDuetLayout.defaultValue;
        this.layout.toggleCameraFilter(ZeroIntegerSupplier.INSTANCE, this.flag);
    }

    @Override
    public final void onFilterSelected(int i) {
        // The callback is read on each selection, and a null callback drops the index.
        RecordDuetLayout.Callback callback = this.layout.callback;
        if (callback != null) {
            callback.onFilterSelected(i);
        }
    }
}
