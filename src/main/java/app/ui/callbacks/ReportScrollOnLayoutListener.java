/*
 * One-shot layout listener that scrolls the report form to the bottom once the scroll view is
 * shorter than a recorded height. On each layout pass it unregisters itself. If the view is
 * shorter it scrolls down; otherwise it registers a fresh listener that holds the current height,
 * so the check repeats until the view shrinks.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ScrollView;

import com.garrato.karaoke.ui.activity.ReportUserActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReportScrollOnLayoutListener implements View.OnLayoutChangeListener {
    public final ReportUserActivity activity;
    public final int height;
    public final ScrollView scrollView;

    public ReportScrollOnLayoutListener(ScrollView scrollView, int height, ReportUserActivity reportUserActivity) {
        this.scrollView = scrollView;
        this.height = height;
        this.activity = reportUserActivity;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed first, so each instance fires at most once.
        view.removeOnLayoutChangeListener(this);
        if (this.scrollView.getHeight() < this.height) {
            // 130 is View.FOCUS_DOWN, so fullScroll jumps to the bottom of the content.
            this.scrollView.fullScroll(130);
        } else {
            // Height did not shrink yet: check again on the next layout
            ReportUserActivity activity = this.activity;
            ScrollView scrollView = this.scrollView;
            int currentHeight = scrollView.getHeight();
            // The new baseline is the current height, not the old one: starting at 1200, a layout
            // at 1300 makes 1300 the value to go below.
            scrollView.addOnLayoutChangeListener(new ReportScrollOnLayoutListener(scrollView, currentHeight, activity));
        }
    }
}
