/*
 * Checkbox listener for the report user screen that shows or hides the free-text report field.
 * Checking shows the field, raises the keyboard for it and adds a layout change listener to the
 * info scroll view. Unchecking hides the keyboard and then the field. Each view is fetched again
 * from the activity's binding.
 */
package app.ui.callbacks;

import app.binding.ReportUserBinding;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.ReportUserActivity;

public final class ReportUserCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public final ReportUserActivity activity;

    public ReportUserCheckListener2(ReportUserActivity reportUserActivity) {
        this.activity = reportUserActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReportUserActivity reportUserActivity = this.activity;

        int i = ReportUserActivity.DEFAULT_REASON_INDEX;
        Intrinsics.checkNotNullParameter(reportUserActivity, "this$0");
        // Only the checked flag decides the branch; the button argument is not read.
        if (z) {
            EditText editText = ((ReportUserBinding) reportUserActivity.getBinding3()).edtContentReport;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.edtContentReport");
            ViewUtils.show(editText);
            EditText editText2 = ((ReportUserBinding) reportUserActivity.getBinding3()).edtContentReport;
            Intrinsics.checkNotNullExpressionValue(editText2, "binding.edtContentReport");
            ViewUtils.showKeyboard(editText2);
            ScrollView scrollView = ((ReportUserBinding) reportUserActivity.getBinding3()).lytInfo;
            Intrinsics.checkNotNullExpressionValue(scrollView, "binding.lytInfo");
            // The scroll view's current height is read at the moment of checking and handed to
            // ReportScrollOnLayoutListener along with the view and the activity.
            scrollView.addOnLayoutChangeListener(new ReportScrollOnLayoutListener(scrollView, scrollView.getHeight(), reportUserActivity));
            return;
        }
        EditText editText3 = ((ReportUserBinding) reportUserActivity.getBinding3()).edtContentReport;
        Intrinsics.checkNotNullExpressionValue(editText3, "binding.edtContentReport");
        // The keyboard is dismissed while the field is still shown, and the field is hidden
        // afterwards.
        ViewUtils.hideKeyboard(editText3);
        EditText editText4 = ((ReportUserBinding) reportUserActivity.getBinding3()).edtContentReport;
        Intrinsics.checkNotNullExpressionValue(editText4, "binding.edtContentReport");
        ViewUtils.hide(editText4);
    }
}
