/*
 * Submit action for the user report screen. When the sixth checkbox is ticked, the report text
 * must have at least 10 characters after trimming; otherwise a toast is shown and nothing is sent.
 * If the length check passes and updateSubmitState returns true, the keyboard is hidden. The
 * presenter's submitFeedback then receives the value 100, the user id, the selected reason ids,
 * the trimmed text (only when box six is ticked) and the name field.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.binding.ReportUserBinding;
import app.presenter.FeedbackView;
import app.ui.view.ViewUtils;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.ReportUserActivity;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportSubmitAction extends Lambda implements Function1 {
    public final ReportUserActivity activity;

    public ReportSubmitAction(ReportUserActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        View it = (View) arg;
        ReportUserActivity reportUserActivity = activity;
        if (((ReportUserBinding) reportUserActivity.getBinding3()).boxCheck6.isChecked()) {
            Editable text = ((ReportUserBinding) reportUserActivity.getBinding3()).edtContentReport.getText();
            Intrinsics.checkNotNullExpressionValue(text, "binding.edtContentReport.text");
            // Trimming happens before counting, so nine letters padded with spaces still fail,
            // while "  abcdefghij " passes with 10.
            if (kotlin.text.StringsKt.trim(text).length() < 10) {
                Object holder = ToastUtil.settings;
                ToastUtil.showResource(R.string.feedback_condition);
                return Unit.INSTANCE;
            }
        }

        // updateSubmitState controls the send; when it returns false, nothing is submitted and
        // this code shows no message.
        if (reportUserActivity.updateSubmitState()) {
            EditText edtContentReport = ((ReportUserBinding) reportUserActivity.getBinding3()).edtContentReport;
            Intrinsics.checkNotNullExpressionValue(edtContentReport, "binding.edtContentReport");
            ViewUtils.hideKeyboard(edtContentReport);
            FeedbackView presenter = reportUserActivity.presenter53;
            // presenter53 must be set; otherwise UninitializedPropertyAccessException is thrown
            // after the keyboard has already been hidden.
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }

            String userId = reportUserActivity.userId;
            ArrayList<Integer> reasons = reportUserActivity.selectedReasons;
            int index = 0;
            String reasonString = "";

            // Join the selected reason ids with commas
            for (Object item : reasons) {
                int nextIndex = index + 1;
                // Guards against the index counter wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                int reason = ((Number) item).intValue();
                // A comma follows every id except the last, so [2, 5, 7] gives "2,5,7", [4] gives
                // "4", and an empty list leaves the string empty.
                reasonString = new StringBuilder().append(reasonString).append(reason).append(index < kotlin.collections.CollectionsKt.getLastIndex(reasons) ? "," : "").toString();
                index = nextIndex;
            }

            String deviceInfo;
            // The text is sent only when box six is ticked; otherwise an empty string is sent even
            // if the field has content.
            if (((ReportUserBinding) reportUserActivity.getBinding3()).boxCheck6.isChecked()) {
                Editable text = ((ReportUserBinding) reportUserActivity.getBinding3()).edtContentReport.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.edtContentReport.text");
                deviceInfo = kotlin.text.StringsKt.trim(text).toString();
            } else {
                deviceInfo = "";
            }
            // The phone is left out: its default is sent.
            FeedbackView.LifecycleHelper.submitFeedback$default(presenter, 100, userId, reasonString, deviceInfo, ((ReportUserBinding) reportUserActivity.getBinding3()).edtName.getText().toString(), null, 32);
        }

        return Unit.INSTANCE;
    }
}
