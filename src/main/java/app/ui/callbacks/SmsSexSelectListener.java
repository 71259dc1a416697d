/*
 * Handles a pick in the sex option list of SMSInformationActivity. It writes the chosen label to
 * the text field and collapses the list. It then shows the hint label, re-runs the activity's
 * input check and hides the error text.
 */
package app.ui.callbacks;

import app.binding.ProfileWaitDuetBinding;
import android.widget.TextView;

import app.ui.adapter.SmsOptionAdapter;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SmsSexSelectListener implements SmsOptionAdapter.OptionListener {
    public final SMSInformationActivity activity;
    public final SmsOptionAdapter picker;

    public SmsSexSelectListener(SMSInformationActivity activity, SmsOptionAdapter picker) {
        this.activity = activity;
        this.picker = picker;
    }

    @Override
    public final void onSelect(int position) {
        TextView textView = ((ProfileWaitDuetBinding) activity.getBinding()).txtSex;
        SmsOptionAdapter smsOptionAdapter = picker;
        // This serves only as a null check on picker; the label below comes from the companion,
        // not from the instance.
        smsOptionAdapter.getClass();
        textView.setText(SmsOptionAdapter.Companion.label(position));
        ((ProfileWaitDuetBinding) activity.getBinding()).lstSex.collapse();
        TextView txtHintSex = ((ProfileWaitDuetBinding) activity.getBinding()).txtHintSex;
        Intrinsics.checkNotNullExpressionValue(txtHintSex, "binding.txtHintSex");
        ViewUtils.show(txtHintSex);
        // Input is re-checked after the new label is set, so the check sees the chosen value.
        activity.isInputValid();
        TextView txtError = ((ProfileWaitDuetBinding) activity.getBinding()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        // The error is hidden after validation, so any error the check shows at this point is
        // hidden at once.
        ViewUtils.hide(txtError);
    }
}
