/*
 * Keeps one reason code in the feedback screen's selectedReasons collection in step with a
 * checkbox, adding the code when checked and removing it when unchecked. The form is then
 * revalidated.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;

public final class RecordFeedbackCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RecordFeedbackActivity activity;

    public RecordFeedbackCheckedListener(RecordFeedbackActivity recordFeedbackActivity) {
        activity = recordFeedbackActivity;
    }

    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton, boolean isChecked) {
        RecordFeedbackActivity recordFeedbackActivity = activity;
        int i = RecordFeedbackActivity.defaultValue;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordFeedbackActivity,
                "this$0");
        // The code is fixed at 2 for this listener and is boxed once, so add and remove use the
        // same Integer value.
        Integer reason = 2;
        if (isChecked) {
            recordFeedbackActivity.selectedReasons.add(reason);
        } else {
            recordFeedbackActivity.selectedReasons.remove(reason);
        }
        // Runs after every change, so validation always sees the updated selection.
        recordFeedbackActivity.validateInput();
    }
}
