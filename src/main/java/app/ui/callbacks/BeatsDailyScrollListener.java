/*
 * Feeds over-scroll offsets of the daily beats list into the header, which receives the offset
 * negated.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.BeatsDailyActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import databinding.BeatsDailyBinding;

public final class BeatsDailyScrollListener implements OverScrollableRecyclerView.OffsetListener {
    public final OverScrollableRecyclerView recyclerView;
    public final BeatsDailyActivity activity;

    public BeatsDailyScrollListener(BeatsDailyActivity beatsDailyActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.recyclerView = overScrollableRecyclerView;
        this.activity = beatsDailyActivity;
    }

    @Override
    public final void onOffsetChanged(float f) {
        // A non-negative offset always reaches the header. A negative one only does while the list
        // sits at its very top (vertical scroll offset 0), so -12 at the top updates the header
        // with 12.
        if (f >= 0.0f || this.recyclerView.computeVerticalScrollOffset() == 0) {
            this.activity.getBinding3().lytHeader.updateHeader(-f);
        }
    }
}
