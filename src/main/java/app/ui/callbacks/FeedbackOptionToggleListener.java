/*
 * Checked-change listener shared by two feedback forms. Type 0 treats the activity as the beat
 * feedback form, and any other value treats it as the report user form. On each change, it adds or
 * removes one fixed option code in that form's selection. It then asks the form to re-check
 * whether it can be submitted.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;
import com.garrato.karaoke.ui.activity.ReportUserActivity;

public final class FeedbackOptionToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Cast according to type in onCheckedChanged, so it must be the matching activity subclass.
     */
    public final BaseActivity activity;
    public final int type;

    public FeedbackOptionToggleListener(BaseActivity activity,  int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                BeatFeedbackActivity feedback = (BeatFeedbackActivity) this.activity;
                // Declared as Integer so that remove(Object) is chosen: on a list, this removes
                // the value 15 rather than the element at index 15.
                Integer value = 15;
                if (isChecked) {
                    feedback.selectedItems.add(value);
                } else {
                    feedback.selectedItems.remove(value);
                }
                feedback.isFormValid();
                break;
            }
            default: {
                ReportUserActivity reportUser = (ReportUserActivity) this.activity;
                // Same boxing as above, so code 3 is removed by value.
                Integer value = 3;
                if (isChecked) {
                    reportUser.selectedReasons.add(value);
                } else {
                    reportUser.selectedReasons.remove(value);
                }
                reportUser.updateSubmitState();
            }

        }
    }
}
