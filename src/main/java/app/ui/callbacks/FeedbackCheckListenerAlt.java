/*
 * Checkbox listener for the same two feedback screens, chosen by mode. Mode 0 adds or removes id 2
 * in the comment feedback selection, and any other mode adds or removes id 21 in the group
 * feedback ids. After each change the activity refreshes its send button or revalidates its form.
 * The activity must be of the type that its mode expects, or the cast throws ClassCastException.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

public final class FeedbackCheckListenerAlt implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    /**
     * Branch selector: 0 is comment feedback, any other value is group feedback.
     */
    public final int mode;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                CommentFeedbackActivity commentFeedbackActivity = (CommentFeedbackActivity) this.activity;

                int forceMode = CommentFeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(commentFeedbackActivity, "this$0");
                if (z) {
                    commentFeedbackActivity.selectedOptions.add(2);
                } else {
                    // The boxed Integer makes this a removal by value, so a list-backed selection
                    // loses the 2 itself and not the element at index 2.
                    commentFeedbackActivity.selectedOptions.remove(Integer.valueOf(2));
                }
                // Called on both check and uncheck, so the button state follows every toggle.
                commentFeedbackActivity.updateSendButton();
                return;
            default:
                GroupFeedbackActivity groupFeedbackActivity = (GroupFeedbackActivity) this.activity;

                int replaceMode = GroupFeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(groupFeedbackActivity, "this$0");
                if (z) {
                    groupFeedbackActivity.selectedIds.add(21);
                } else {
                    // Removal by boxed value: 21 is removed as a value and never used as an index.
                    groupFeedbackActivity.selectedIds.remove(Integer.valueOf(21));
                }
                // Each toggle ends with validation, so the form's validity always matches the
                // current ids.
                groupFeedbackActivity.validateForm();
                return;
        }
    }

    public FeedbackCheckListenerAlt(BaseActivity groupFeedbackActivity, int i) {
        this.mode = i;
        this.activity = groupFeedbackActivity;
    }
}
