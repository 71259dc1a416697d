/*
 * Shows and focuses the feedback text field, or unfocuses and hides it, whenever a compound button
 * changes checked state on a GroupFeedbackActivity screen. The binding and activity are captured
 * once in the constructor and read on each change. On the checked path it also attaches a
 * FeedbackScrollOnLayout to the lytInfo scroll view, passing the view, its height at that moment
 * and the activity.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import app.binding.ActivityFeedbackBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.GroupFeedbackActivity;

public final class FeedbackSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ActivityFeedbackBinding binding;
    public final GroupFeedbackActivity activity;

    public FeedbackSwitchListener2(ActivityFeedbackBinding activityFeedbackBinding, GroupFeedbackActivity groupFeedbackActivity) {
        this.binding = activityFeedbackBinding;
        this.activity = groupFeedbackActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ActivityFeedbackBinding binding = this.binding;
        // Both captured references go through Intrinsics.checkNotNullParameter, which throws if
        // either is null, before any view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_with");
        GroupFeedbackActivity feedbackActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackActivity, "this$0");
        if (isChecked) {
            EditText edtFeedback = binding.edtFeedback;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edtFeedback, "edtFeedback");
            ViewUtils.show(edtFeedback);
            EditText edtFeedback2 = binding.edtFeedback;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edtFeedback2, "edtFeedback");
            ViewUtils.requestFocus(edtFeedback2);
            ScrollView lytInfo = binding.lytInfo;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lytInfo, "lytInfo");
            // The height is read when the switch flips and handed to FeedbackScrollOnLayout along
            // with the view and the activity; each checked change adds another such listener.
            lytInfo.addOnLayoutChangeListener(new FeedbackScrollOnLayout(lytInfo, lytInfo.getHeight(), feedbackActivity));
            return;
        }
        // On the unchecked path, focus is cleared before the field is hidden.
        EditText edtFeedback3 = binding.edtFeedback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edtFeedback3, "edtFeedback");
        ViewUtils.clearFocus(edtFeedback3);
        EditText edtFeedback4 = binding.edtFeedback;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(edtFeedback4, "edtFeedback");
        ViewUtils.hide(edtFeedback4);
    }
}
