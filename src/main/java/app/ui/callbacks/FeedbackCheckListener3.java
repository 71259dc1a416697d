/*
 * Keeps reason 5 in the group feedback activity's selectedIds in step with a checkbox, then
 * revalidates the form.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    public final GroupFeedbackActivity activity;

    public FeedbackCheckListener3(GroupFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        GroupFeedbackActivity activity = this.activity;
        int requestCode = GroupFeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "");
        // Declared as Integer so that remove(Object) is called, which removes the value 5 rather
        // than an element at index 5 when selectedIds is a list.
        Integer reason = 5;
        if (isChecked) {
            activity.selectedIds.add(reason);
        } else {
            activity.selectedIds.remove(reason);
        }
        // Runs after every toggle, checked or unchecked, so the form state follows the new
        // selection.
        activity.validateForm();
    }
}
