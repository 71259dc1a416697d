/*
 * One-shot layout listener that scrolls the feedback scroll view to its bottom once its height
 * falls below a recorded height. Each call removes itself first. If the view has not shrunk, it
 * registers a fresh listener holding the current height, so the check repeats on each layout pass
 * until a shrink happens.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ScrollView;

import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

public final class FeedbackScrollOnLayout implements View.OnLayoutChangeListener {

    public final ScrollView scrollView;

    /**
     * Height at the time this listener was created. The scroll fires only when a later layout is
     * strictly smaller.
     */
    public final int previousHeight;

    public final GroupFeedbackActivity activity;

    public FeedbackScrollOnLayout(ScrollView scrollView, int height, GroupFeedbackActivity activity) {
        this.scrollView = scrollView;
        this.previousHeight = height;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");
        // Removed before anything else, so each instance reacts to exactly one layout change.
        v.removeOnLayoutChangeListener(this);
        // Scroll to the bottom once the view got shorter, otherwise wait for the next layout pass
        if (this.scrollView.getHeight() < this.previousHeight) {
            this.scrollView.fullScroll(130);
        } else {
            GroupFeedbackActivity a = this.activity;
            ScrollView scroll = this.scrollView;
            int height = scroll.getHeight();
            // Each new listener compares against this pass's height. For example, recorded 800 and
            // grown to 900 sets the threshold to 900, so a drop to 850 then scrolls.
            scroll.addOnLayoutChangeListener(new FeedbackScrollOnLayout(scroll, height, a));
        }
    }
}
