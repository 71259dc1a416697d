/*
 * Ties one checkbox on the report-user screen to reason code 5. Checking adds that code to the
 * activity's selected reasons and unchecking removes it. Either way the activity then re-evaluates
 * its submit state.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.ReportUserActivity;

public final class ReportCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportUserActivity activity;

    public ReportCheckListener(ReportUserActivity reportUserActivity) {
        this.activity = reportUserActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReportUserActivity reportUserActivity = this.activity;
        // Boxed so that remove() drops the value rather than an index.
        Integer reason = 5;
        if (z) {
            reportUserActivity.selectedReasons.add(reason);
        } else {
            reportUserActivity.selectedReasons.remove(reason);
        }
        // Runs after both add and remove, so the submit state is re-checked against the updated
        // set of reasons on every toggle.
        reportUserActivity.updateSubmitState();
    }
}
