/*
 * Adds or removes the value 12 in the activity's selectedItems set as the checkbox toggles, then
 * asks the activity to re-check its form.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;

public final class BeatFeedbackCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final BeatFeedbackActivity activity;

    public BeatFeedbackCheckListener2(BeatFeedbackActivity beatFeedbackActivity) {
        this.activity = beatFeedbackActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
        if (z) {
            this.activity.selectedItems.add(12);
        } else {
            // The cast to Object selects remove(Object), so the value 12 is removed rather than
            // the element at index 12.
            this.activity.selectedItems.remove((Object) 12);
        }
        // Runs after the change so validation sees the updated selection, for example an empty
        // list once the last box is cleared.
        this.activity.isFormValid();
    }
}
