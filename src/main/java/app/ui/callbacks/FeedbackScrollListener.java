/*
 * Scrolls a comment feedback form to its bottom once its scroll view has become shorter than a
 * recorded height. Each listener instance handles one layout pass. If the height has not dropped,
 * it is replaced by a new listener that records the current height.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ScrollView;

import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

public final class FeedbackScrollListener implements View.OnLayoutChangeListener {
    public final CommentFeedbackActivity activity;
    public final int targetHeight;
    public final ScrollView view;

    public FeedbackScrollListener(ScrollView scrollView, int i, CommentFeedbackActivity commentFeedbackActivity) {
        this.view = scrollView;
        this.targetHeight = i;
        this.activity = commentFeedbackActivity;
    }

    // Keeps listening until the scroll view has shrunk below the given height, then scrolls to the bottom.
    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int i9 = CommentFeedbackActivity.DEFAULT_VALUE;
        // Removing itself first means each instance runs at most once.
        view.removeOnLayoutChangeListener(this);
        if (this.view.getHeight() < this.targetHeight) {
            this.view.fullScroll(View.FOCUS_DOWN);
            return;
        }
        CommentFeedbackActivity commentFeedbackActivity = this.activity;
        ScrollView scrollView = this.view;
        int height = scrollView.getHeight();
        // Example: with 900 recorded and a current height of 900, a new listener records 900; a
        // later pass at 600 is below that and scrolls down. A growth to 1000 raises the threshold
        // to 1000.
        scrollView.addOnLayoutChangeListener(new FeedbackScrollListener(scrollView, height, commentFeedbackActivity));
    }
}
