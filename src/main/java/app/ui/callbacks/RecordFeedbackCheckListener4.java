package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adds or removes reason code 5 as the box is checked, then revalidates the form.
 */
public final class RecordFeedbackCheckListener4 implements CompoundButton.OnCheckedChangeListener {
    public final RecordFeedbackActivity activity;

    public RecordFeedbackCheckListener4(RecordFeedbackActivity recordFeedbackActivity) {
        this.activity = recordFeedbackActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RecordFeedbackActivity recordFeedbackActivity = this.activity;
        Intrinsics.checkNotNullParameter(recordFeedbackActivity, "this$0");
        // Boxed as Integer, so remove deletes the element 5 and never the entry at index 5.
        Integer valueOf = 5;
        if (isChecked) {
            recordFeedbackActivity.selectedReasons.add(valueOf);
        } else {
            recordFeedbackActivity.selectedReasons.remove(valueOf);
        }
        // Runs after every toggle so validation always reflects the current reasons.
        recordFeedbackActivity.validateInput();
    }
}
