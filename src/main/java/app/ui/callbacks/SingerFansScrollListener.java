package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SingerFansActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.binding.ActivitySingerFansBinding;

public final class SingerFansScrollListener implements OverScrollableRecyclerView.OffsetListener {

    public final OverScrollableRecyclerView recyclerView;

    public final SingerFansActivity activity;

    public SingerFansScrollListener(SingerFansActivity singerFansActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.recyclerView = overScrollableRecyclerView;
        this.activity = singerFansActivity;
    }

    @Override // com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView.OffsetListener
    public final void onOffsetChanged(float f) {
        // Subtracts the list's real scroll offset from the over-scroll offset. For example, f =
        // 120 with 80 already scrolled sends 40 to the title bar.
        float computeVerticalScrollOffset = f - this.recyclerView.computeVerticalScrollOffset();
        ((ActivitySingerFansBinding) this.activity.getBinding3()).lytCreator.root.translateCard(computeVerticalScrollOffset);
    }
}
