/*
 * Ties the creator card in lytCreator to the fans list's vertical scroll. Each scroll moves the
 * card by the negative of the list's total offset. When scrolling stops away from the top, the
 * list is smooth-scrolled by the amount returned by getFansAdjust.
 */
package app.ui.callbacks;

import app.binding.ActivitySingerFansBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.SingerFansActivity;

public final class SingerFansScrollListener3 extends RecyclerView.OnScrollListener {
    public final SingerFansActivity activity;

    public SingerFansScrollListener3(SingerFansActivity singerFansActivity) {
        this.activity = singerFansActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // newState 0 is RecyclerView.SCROLL_STATE_IDLE, and an offset of 0 means the list is at
        // the top, where no adjustment runs.
        if (newState == 0 && recyclerView.computeVerticalScrollOffset() > 0) {
            // The value from getFansAdjust is cast to int, which drops any fraction.
            recyclerView.smoothScrollBy(0, (int) ((ActivitySingerFansBinding) this.activity.getBinding3()).lytCreator.root.getFansAdjust());
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // The absolute offset is used rather than dy: offset 120 gives translateCard(-120f), so
        // the card does not drift across many scroll events.
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        ((ActivitySingerFansBinding) this.activity.getBinding3()).lytCreator.root.translateCard(-(float) scrollOffset);
    }
}
