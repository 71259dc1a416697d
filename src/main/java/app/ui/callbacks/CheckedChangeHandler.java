/*
 * Reacts to a checkbox change in one of two screens, chosen by the type given at construction.
 * Type 0 drives the feedback text field on the beat feedback screen. Any other type updates the
 * selected report reasons on the report-user screen and refreshes its submit state. The activity
 * is cast to the matching class inside each branch, so the type and the activity must agree or a
 * ClassCastException is thrown.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import app.binding.BeatFeedbackBinding;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;
import com.garrato.karaoke.ui.activity.ReportUserActivity;
import app.ui.view.ViewUtils;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final BaseActivity activity;

    public CheckedChangeHandler(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                BeatFeedbackActivity beatFeedbackActivity = (BeatFeedbackActivity) this.activity;
                int i = BeatFeedbackActivity.START_INDEX;
                // When checked, the feedback field is shown and given the keyboard, and the scroll
                // view's height read at this moment is handed to a layout listener together with
                // the view and the activity.
                if (z) {
                    EditText editText = ((BeatFeedbackBinding) beatFeedbackActivity.getBinding()).edtFeedback;
                    ViewUtils.show(editText);
                    editText = ((BeatFeedbackBinding) beatFeedbackActivity.getBinding()).edtFeedback;
                    ViewUtils.showKeyboard(editText);
                    ScrollView scrollView = ((BeatFeedbackBinding) beatFeedbackActivity.getBinding()).lytInfo;
                    int height = scrollView.getHeight();
                    scrollView.addOnLayoutChangeListener(new ScrollToBottomOnLayout(scrollView, height, beatFeedbackActivity));
                } else {
                    EditText editText2 = ((BeatFeedbackBinding) beatFeedbackActivity.getBinding()).edtFeedback;
                    ViewUtils.hideKeyboard(editText2);
                    editText2 = ((BeatFeedbackBinding) beatFeedbackActivity.getBinding()).edtFeedback;
                    ViewUtils.hide(editText2);
                }
                return;
            default:
                ReportUserActivity reportUserActivity = (ReportUserActivity) this.activity;
                int i2 = ReportUserActivity.DEFAULT_REASON_INDEX;
                // This listener always stands for reason 1, and updateSubmitState runs after every
                // change, whether the box was checked or unchecked.
                Integer num = 1;
                if (z) {
                    reportUserActivity.selectedReasons.add(num);
                } else {
                    reportUserActivity.selectedReasons.remove(num);
                }
                reportUserActivity.updateSubmitState();
                return;
        }
    }
}
