package app.ui.callbacks;

import android.widget.CompoundButton;

import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps comment-feedback option 5 in the activity's selection while its checkbox is checked. After
 * every change it refreshes the send button.
 */
public final class CommentFeedbackCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final CommentFeedbackActivity activity;

    public CommentFeedbackCheckListener(CommentFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CommentFeedbackActivity activity = this.activity;
        int i = CommentFeedbackActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Boxed as Integer so that remove() removes this value. An int would remove by index if
        // selectedOptions is a list.
        Integer option = 5;
        if (z) {
            activity.selectedOptions.add(option);
        } else {
            activity.selectedOptions.remove(option);
        }
        activity.updateSendButton();
    }
}
