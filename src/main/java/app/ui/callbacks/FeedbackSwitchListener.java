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
                    int requestCode = CommentFeedbackActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(commentActivity, "");
                    Integer reason = 3;
                    if (isChecked) {
                        commentActivity.selectedReasons.add(reason);
                    } else {
                        commentActivity.selectedReasons.remove(reason);
                    }
                    commentActivity.updateSubmitState();
                    return;
                }
            default:
                {
                    GroupFeedbackActivity groupActivity = (GroupFeedbackActivity) activity;
                    int requestCode = GroupFeedbackActivity.REQUEST_CODE;
                    Intrinsics.checkNotNullParameter(groupActivity, "");
                    Integer reason = 22;
                    if (isChecked) {
                        groupActivity.selectedReasons.add(reason);
                    } else {
                        groupActivity.selectedReasons.remove(reason);
                    }
                    groupActivity.updateSubmitState();
                    return;
                }
        }
    }
}
