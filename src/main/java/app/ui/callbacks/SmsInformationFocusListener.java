/*
 * Focus listener for the SMS information screen that moves the root view back to its untranslated
 * position when a field loses focus.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.ProfileWaitDuetBinding;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SmsInformationFocusListener implements View.OnFocusChangeListener {
    public final SMSInformationActivity activity;

    public SmsInformationFocusListener(SMSInformationActivity sMSInformationActivity) {
        this.activity = sMSInformationActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SMSInformationActivity sMSInformationActivity = this.activity;
        Intrinsics.checkNotNullParameter(sMSInformationActivity, "this$0");
        // Gaining focus leaves the translation unchanged; only a loss of focus resets translationY
        // to 0.
        if (!hasFocus) {
            ((ProfileWaitDuetBinding) sMSInformationActivity.getBinding()).root.setTranslationY(0.0f);
        }
    }
}
