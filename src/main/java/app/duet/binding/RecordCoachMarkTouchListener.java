/*
 * Touch listener for a coach-mark overlay. It consumes a touch only when the touch lands inside
 * the bounds of the coach-mark background drawable and lets other touches pass on.
 */
package app.duet.binding;

import android.view.MotionEvent;
import android.view.View;

import com.garrato.karaoke.ui.widget.layout.RecordCoachMarkLayout;

public final class RecordCoachMarkTouchListener implements View.OnTouchListener {
    public final RecordCoachMarkLayout layout;

    public RecordCoachMarkTouchListener(RecordCoachMarkLayout recordCoachMarkLayout) {
        this.layout = recordCoachMarkLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RecordCoachMarkLayout this_apply = this.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // Coordinates are truncated to int before the test. With bounds (0,0,100,50), a touch at
        // (99.7,10) becomes (99,10) and is consumed, while x 100 falls outside because the right
        // edge is exclusive.
        return this_apply.coachMarkBackground.getBounds().contains((int) event.getX(), (int) event.getY());
    }
}
