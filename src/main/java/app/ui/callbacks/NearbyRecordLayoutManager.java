/*
 * Smooth scroller for NearbyRecordActivity that aligns the target item with the start of the list
 * and then shifts the result by dp(20).
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import format.NumberFormatter;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;

/**
 * calculateDyToMakeVisible() adds dp(20) to the base result, and getVerticalSnapPreference() always returns -1.
 */
public final class NearbyRecordLayoutManager extends LinearSmoothScroller {
    public NearbyRecordLayoutManager(NearbyRecordActivity context) {
        super(context);
    }

    @Override
    public final int calculateDyToMakeVisible(View targetView, int viewStart) {
        int i2 = super.calculateDyToMakeVisible(targetView, viewStart);
        // The offset is added to the base dy. For example, a base of -300 with dp(20) equal to 60
        // gives -240.
        return NumberFormatter.dp(20) + i2;
    }

    @Override
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the base dy lines up the child's top with
        // the list's top before the offset is added.
        return -1;
    }
}
