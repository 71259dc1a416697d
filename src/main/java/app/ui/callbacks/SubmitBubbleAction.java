/*
 * For a true argument, shows the submit screen's location bubble and schedules its hiding runnable
 * 5000 ms later. A false argument does nothing. Returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SubmitRecordActivity;
import com.garrato.karaoke.ui.widget.textview.BubbleTextView;
import app.binding.SubmitRecordBinding;
import app.ui.view.ViewExtensions;

public final class SubmitBubbleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SubmitRecordActivity activity;

    @Override
    public final Object invoke(Object b) {
        // The argument is unboxed, so a null would throw.
        if ((Boolean) b) {
            BubbleTextView f = activity.getBinding3().locationBubble;
            f.getClass();
            // Only a hidden bubble is shown and scheduled, so repeated true calls while it is
            // showing add no extra hide posts.
            if (!ViewExtensions.isShown(f)) {
                ViewExtensions.show(f);
                f.postDelayed(f.hideRunnable, 5000L);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public SubmitBubbleAction(SubmitRecordActivity activity) {
        super(1);
        this.activity = activity;
    }
}
