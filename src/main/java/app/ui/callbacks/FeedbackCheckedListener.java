/*
 * One checkbox listener shared by three screens, with the branch chosen by the type passed in.
 * Type 0 toggles reason code 14 in a beat feedback form, type 1 toggles reason code 20 in a user
 * report form, and any other value records terms acceptance on the upload beat screen. Every
 * branch re-checks its activity right after the change, so the submit control follows the
 * checkbox.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;
import com.garrato.karaoke.ui.activity.ReportUserActivity;
import com.garrato.karaoke.ui.activity.UploadBeatActivity;

public final class FeedbackCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    /**
     * Chooses the branch and fixes which subclass the stored BaseActivity is cast to. A mismatch,
     * such as type 1 paired with a BeatFeedbackActivity, throws ClassCastException on the first
     * change.
     */
    public final int type;

    public FeedbackCheckedListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0: {
                BeatFeedbackActivity beatFeedbackActivity = (BeatFeedbackActivity) this.activity;
                // Boxed so add and remove match on the value 14 rather than on a position.
                Integer reason = 14;
                if (isChecked) {
                    beatFeedbackActivity.selectedItems.add(reason);
                } else {
                    beatFeedbackActivity.selectedItems.remove(reason);
                }
                beatFeedbackActivity.isFormValid();
                return;
            }
            case 1: {
                ReportUserActivity reportUserActivity = (ReportUserActivity) this.activity;
                // Boxed for the same reason: remove must match the value 20, not an index.
                Integer reason = 20;
                if (isChecked) {
                    reportUserActivity.selectedReasons.add(reason);
                } else {
                    reportUserActivity.selectedReasons.remove(reason);
                }
                reportUserActivity.updateSubmitState();
                return;
            }
            default: {
                UploadBeatActivity uploadBeatActivity = (UploadBeatActivity) this.activity;
                // A plain flag rather than a collection: the checked state is copied across as
                // true or false.
                uploadBeatActivity.termsAccepted = isChecked;
                uploadBeatActivity.updateSubmitButton();
                return;
            }
        }
    }
}
