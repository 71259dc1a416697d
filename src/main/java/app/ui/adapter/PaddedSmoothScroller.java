/*
 * Smooth scroller that snaps its target view to the start and then adds NumberFormatter.toPx(20)
 * to the computed scroll distance.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import format.NumberFormatter;

public final class PaddedSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public PaddedSmoothScroller(final Context context) {
        super(context);
    }
    
    @Override
    public final int calculateDyToMakeVisible(final View view, final int n) {
        // Adds NumberFormatter.toPx(20) to the value computed by super.calculateDyToMakeVisible.
        return super.calculateDyToMakeVisible(view, n) + NumberFormatter.toPx(20);
    }
    
    @Override
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target is aligned to the top edge
        // before the extra offset applies.
        return -1;
    }
}
