/*
 * Keeps reason code 13 in the beat feedback activity's selectedItems in step with one checkbox.
 * After each change it asks the activity to re-run isFormValid, so the form state follows the new
 * selection.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BeatFeedbackCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    public final BeatFeedbackActivity activity;

    public BeatFeedbackCheckListener3(BeatFeedbackActivity beatFeedbackActivity) {
        this.activity = beatFeedbackActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BeatFeedbackActivity beatFeedbackActivity = this.activity;
        int startIndex = BeatFeedbackActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(beatFeedbackActivity, "this$0");
        // Boxed so that add and remove match on the value 13. On a List, remove(int) would instead
        // remove whatever sits at position 13.
        Integer reason = 13;
        if (isChecked) {
            beatFeedbackActivity.selectedItems.add(reason);
        } else {
            beatFeedbackActivity.selectedItems.remove(reason);
        }
        // Runs after both checking and unchecking, so validation also reflects removals.
        beatFeedbackActivity.isFormValid();
    }
}
