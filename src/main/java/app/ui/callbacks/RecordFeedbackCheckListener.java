/*
 * Keeps reason 1 in the feedback activity's selectedReasons in step with one check box, and
 * revalidates the form after each change.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;

public final class RecordFeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordFeedbackActivity activity;

    public RecordFeedbackCheckListener(RecordFeedbackActivity a) {
        this.activity = a;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean z) {
        RecordFeedbackActivity a = this.activity;
        int b = RecordFeedbackActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "this$0");
        Integer num = 1;
        if (z) {
            a.selectedReasons.add(num);
        } else {
            // remove receives the boxed Integer 1, so it removes that value rather than an element
            // at index 1.
            a.selectedReasons.remove(num);
        }

        // Validation runs after both adding and removing, so it sees the updated selection.
        a.validateInput();
    }
}
