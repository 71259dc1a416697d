/*
 * Checkbox listener for the group feedback screen: checking adds id 1 to the activity's selected
 * ids, unchecking removes it, and the form is then validated again.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

public final class GroupFeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GroupFeedbackActivity activity;

    public GroupFeedbackCheckListener(GroupFeedbackActivity groupFeedbackActivity) {
        this.activity = groupFeedbackActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        GroupFeedbackActivity groupFeedbackActivity = this.activity;

        int i = GroupFeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(groupFeedbackActivity, "this$0");
        if (z) {
            groupFeedbackActivity.selectedIds.add(1);
        } else {
            // The boxed id makes this remove the value 1, not the element at index 1, if the ids
            // are kept in a list.
            groupFeedbackActivity.selectedIds.remove(Integer.valueOf(1));
        }
        // Validation follows every toggle, so the form's state tracks the selection.
        groupFeedbackActivity.validateForm();
    }
}
