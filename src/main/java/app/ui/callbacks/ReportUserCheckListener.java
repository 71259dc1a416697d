/*
 * Adds or removes a fixed reason value in the report screen's selection as its checkbox toggles,
 * then refreshes the submit state.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.ReportUserActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReportUserCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReportUserActivity activity;

    public ReportUserCheckListener(ReportUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReportUserActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The value is boxed as an Integer so that remove drops this value rather than the element
        // at index 2, where both overloads exist.
        Integer reason = 2;
        if (z) {
            this$0.selectedReasons.add(reason);
        } else {
            this$0.selectedReasons.remove(reason);
        }
        this$0.updateSubmitState();
    }
}
