/*
 * Shows the typed code in six digit boxes on the SMS confirmation screen. On each change, every
 * box shows its digit or is blanked and gets the plain background. With six characters, the
 * presenter receives the phone number and code; otherwise the box for the next digit gets an
 * animated background. The error text is then hidden.
 */
package app.ui.callbacks;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.TextView;

import app.binding.SMSConfirmationBinding;
import app.ui.view.ViewExtensions;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SMSConfirmationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmsOtpInputWatcher extends Lambda implements Function1 {
    public final SMSConfirmationActivity activity;

    public SmsOtpInputWatcher(SMSConfirmationActivity sMSConfirmationActivity) {
        super(1);
        this.activity = sMSConfirmationActivity;
    }

    @Override
    public Object invoke(Object value) {
        Editable text = (Editable) value;
        if (text != null) {
            // Spread the typed code over the six digit boxes.
            for (int i = 0; i < 6; i++) {
                TextView view = activity.otpViews.get(i);
                // Example: with text "42", box 0 shows 4, box 1 shows 2 and boxes 2 to 5 are
                // emptied.
                view.setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
                view.setBackground(ViewExtensions.getDrawable(view, R.drawable.bg_input_sms));
            }
            if (text.length() == 6) {
                activity.presenter.saveValue(activity.phoneNumber, ((SMSConfirmationBinding) activity.getBinding()).edtOtp.getText().toString());
            } else {
                // Animate the box that receives the next digit.
                TextView view = activity.otpViews.get(text.length());
                Drawable drawable = ViewExtensions.getDrawable(view, R.drawable.bg_input_otp);
                AnimatedVectorDrawable animatedDrawable = (AnimatedVectorDrawable) drawable;
                // The drawable is cast to AnimatedVectorDrawable, so bg_input_otp must be one; the
                // end callback is registered before start.
                animatedDrawable.registerAnimationCallback(new AnimationEndCallback(view, animatedDrawable));
                animatedDrawable.start();
                view.setBackground(drawable);
            }
            TextView txtError = ((SMSConfirmationBinding) activity.getBinding()).txtError;
            ViewExtensions.hide(txtError);
        }
        return Unit.INSTANCE;
    }
}
