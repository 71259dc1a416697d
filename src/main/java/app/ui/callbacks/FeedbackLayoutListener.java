/*
 * One-shot layout listener for a scroll view on the feedback screen. On a layout change it removes
 * itself. If the view's height has dropped below the height recorded when it was registered, it
 * scrolls to the bottom. Otherwise it registers a new copy that carries the current height. The
 * chain keeps watching until it sees a shrink, then scrolls down once and stops.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ScrollView;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackLayoutListener implements View.OnLayoutChangeListener {

    public final ScrollView scrollView;
    public final int previousLayoutHeight;
    public final RecordFeedbackActivity activity;

    public FeedbackLayoutListener(ScrollView scrollView, int previousHeight, RecordFeedbackActivity activity) {
        this.scrollView = scrollView;
        this.previousLayoutHeight = previousHeight;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener first means each instance fires only once; any replacement is
        // added below with the new baseline height.
        view.removeOnLayoutChangeListener(this);
        // For example, with a baseline of 1200 px, a new height of 800 px scrolls to the bottom,
        // while a new height of 1200 px or more re-arms the watch.
        if(scrollView.getHeight() < previousLayoutHeight) {
            // 130 is View.FOCUS_DOWN
            scrollView.fullScroll(130);
            return;
        }
        RecordFeedbackActivity activity = this.activity;
        ScrollView scrollView = this.scrollView;
        int defaultValue = RecordFeedbackActivity.defaultValue;
        activity.getClass();
        int height = scrollView.getHeight();
        scrollView.addOnLayoutChangeListener(new FeedbackLayoutListener(scrollView, height, activity));
    }
}
