/*
 * An option listener for the lstYoB list on the SMS information screen. A selected position is
 * written as label text into txtYoB. The list is then collapsed, txtHintYoB is shown, isInputValid
 * is called and the error text is hidden.
 */
package app.ui.callbacks;

import android.widget.TextView;

import app.binding.ProfileWaitDuetBinding;
import app.ui.adapter.SmsOptionAdapter;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SmsInformationListener implements SmsOptionAdapter.OptionListener {
    public final SMSInformationActivity activity;
    public final SmsOptionAdapter helper;

    public SmsInformationListener(SMSInformationActivity sMSInformationActivity, SmsOptionAdapter smsOptionAdapter) {
        this.activity = sMSInformationActivity;
        this.helper = smsOptionAdapter;
    }

    @Override // app.ui.adapter.SmsOptionAdapter.OptionListener
    public final void onSelect(int position) {
        TextView textView = ((ProfileWaitDuetBinding) this.activity.getBinding3()).txtYoB;
        // The label comes from SmsOptionAdapter.Companion.label, using the same index the adapter
        // reported.
        textView.setText(SmsOptionAdapter.Companion.label(position));
        ((ProfileWaitDuetBinding) this.activity.getBinding3()).lstYoB.collapse();
        TextView textView2 = ((ProfileWaitDuetBinding) this.activity.getBinding3()).txtHintYoB;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtHintYoB");
        ViewUtils.show(textView2);
        this.activity.isInputValid();
        TextView textView3 = ((ProfileWaitDuetBinding) this.activity.getBinding3()).txtError;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtError");
        // Because the error is hidden last, every selection ends with it hidden, whatever the
        // validation above did to it.
        ViewUtils.hide(textView3);
    }
}
