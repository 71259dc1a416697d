/*
 * Keeps the value 3 in the feedback screen's selected set in step with a checkbox, then
 * revalidates the form.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;

public final class RecordFeedbackCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final RecordFeedbackActivity activity;

    public RecordFeedbackCheckListener2(RecordFeedbackActivity recordFeedbackActivity) {
        activity = recordFeedbackActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RecordFeedbackActivity recordFeedbackActivity = activity;
        if (isChecked) {
            recordFeedbackActivity.selectedReasons.add(Integer.valueOf(3));
        } else {
            recordFeedbackActivity.selectedReasons.remove(Integer.valueOf(3));
        }
        // Validation runs after every change, checked or unchecked, so it always sees the updated
        // set.
        recordFeedbackActivity.validateInput();
    }
}
