/*
 * Checkbox listener shared by two feedback screens and chosen by mode: mode 0 drives the comment
 * feedback activity, and every other mode drives the group feedback activity. Checking adds a
 * fixed id to that activity's selection, unchecking removes it, and the activity then re-evaluates
 * its send state. The activity passed in must match the mode, or the cast throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

public final class FeedbackCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final BaseActivity activity;
    /**
     * Selects the branch in onCheckedChanged: 0 means comment feedback, any other value means
     * group feedback.
     */
    public final int mode;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                CommentFeedbackActivity commentFeedbackActivity = (CommentFeedbackActivity) this.activity;

                int feedbackMode = CommentFeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(commentFeedbackActivity, "this$0");
                if (z) {
                    commentFeedbackActivity.selectedOptions.add(1);
                } else {
                    // Boxing the id picks remove(Object), so the value 1 is removed even if the
                    // selection is a list whose remove(int) would drop the element at index 1.
                    commentFeedbackActivity.selectedOptions.remove(Integer.valueOf(1));
                }
                // Runs after every toggle, so the send button always reflects the selection as it
                // stands now.
                commentFeedbackActivity.updateSendButton();
                return;
            default:
                GroupFeedbackActivity groupFeedbackActivity = (GroupFeedbackActivity) this.activity;

                int mediaMode = GroupFeedbackActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(groupFeedbackActivity, "this$0");
                if (z) {
                    groupFeedbackActivity.selectedIds.add(2);
                } else {
                    // The boxed id again means the value 2 is removed, not whatever sits at index
                    // 2.
                    groupFeedbackActivity.selectedIds.remove(Integer.valueOf(2));
                }
                groupFeedbackActivity.validateForm();
                return;
        }
    }

    /**
     * Mode and activity are fixed at construction; passing a GroupFeedbackActivity with mode 0
     * fails with a cast error on the first toggle.
     */
    public FeedbackCheckListener2(BaseActivity groupFeedbackActivity, int i) {
        this.mode = i;
        this.activity = groupFeedbackActivity;
    }
}
