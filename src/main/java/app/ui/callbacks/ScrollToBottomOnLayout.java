/*
 * A one-shot layout listener that scrolls the feedback screen's scroll view to the bottom once the
 * view is shorter than a recorded height. If the view has not shrunk yet, it registers a fresh
 * copy carrying the current height, so the waiting continues across layout passes.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ScrollView;

import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;

public final class ScrollToBottomOnLayout implements View.OnLayoutChangeListener {
    public final ScrollView scrollView;
    public final BeatFeedbackActivity activity;

    public final int height;

    public ScrollToBottomOnLayout(ScrollView scrollView, int height,
                                  BeatFeedbackActivity beatFeedbackActivity) {
        this.scrollView = scrollView;
        this.height = height;
        this.activity = beatFeedbackActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2,
                                     int i3, int i4, int i5, int i6, int i7, int i8) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first makes each instance fire only once; without this it would run on
        // every later layout.
        view.removeOnLayoutChangeListener(this);
        // Example: with 1200 px recorded and 800 px now, the view scrolls to the bottom; at 1200
        // px or more it waits again.
        if (this.scrollView.getHeight() < this.height) {
            this.scrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            // Not shrunk yet: wait for the next layout pass, measured against the current height
            int currentHeight = this.scrollView.getHeight();
            this.scrollView.addOnLayoutChangeListener(
                    new ScrollToBottomOnLayout(this.scrollView, currentHeight, this.activity));
        }
    }
}
