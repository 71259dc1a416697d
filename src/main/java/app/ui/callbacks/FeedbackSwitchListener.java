/*
 * One check-change listener shared by two feedback screens, chosen by type. Type 0 toggles reason
 * 3 in a CommentFeedbackActivity's selectedOptions and refreshes its send button. Any other type
 * toggles reason 22 in a GroupFeedbackActivity's selectedIds and revalidates the form. The
 * activity passed in must match the type, or the cast in that branch throws ClassCastException.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BaseActivity activity;

    public FeedbackSwitchListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch(type) {
            case 0:
                {
                    CommentFeedbackActivity commentActivity = (CommentFeedbackActivity) activity;
                    int requestCode = CommentFeedbackActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(commentActivity, "");
                    // Boxed as Integer so that remove(Object) removes the value 3, not the element
                    // at position 3.
                    Integer reason = 3;
                    // Checking adds the reason and unchecking removes it; unchecking a reason that
                    // was never added leaves the collection unchanged.
                    if (isChecked) {
                        commentActivity.selectedOptions.add(reason);
                    } else {
                        commentActivity.selectedOptions.remove(reason);
                    }
                    commentActivity.updateSendButton();
                    return;
                }
            default:
                {
                    GroupFeedbackActivity groupActivity = (GroupFeedbackActivity) activity;
                    int requestCode = GroupFeedbackActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(groupActivity, "");
                    // The group screen uses reason 22, stored in selectedIds rather than
                    // selectedOptions.
                    Integer reason = 22;
                    if (isChecked) {
                        groupActivity.selectedIds.add(reason);
                    } else {
                        groupActivity.selectedIds.remove(reason);
                    }
                    // validateForm runs on both check and uncheck, so the form follows every
                    // toggle.
                    groupActivity.validateForm();
                    return;
                }
        }
    }
}
