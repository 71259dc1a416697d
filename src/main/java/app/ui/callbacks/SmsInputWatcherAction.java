/*
 * Text-change action for the SMS registration input. Null or empty text hides the clear button and
 * disables the next button. Any other text shows the clear button and enables next. In both cases
 * the error text is hidden, so any edit dismisses an earlier error.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ActivitySmsRegistrationBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.SMSRegistrationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmsInputWatcherAction extends Lambda implements Function1 {
    public final SMSRegistrationActivity activity;

    public SmsInputWatcherAction(SMSRegistrationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to Editable, so a non-Editable value throws; a null value passes
        // the cast and counts as empty.
        CharSequence sequence = (Editable) arg;
        if (sequence == null || sequence.length() == 0) {
            ImageView btnClear = ((ActivitySmsRegistrationBinding)activity.getBinding3()).btnClear;
            Intrinsics.checkNotNullExpressionValue(btnClear, "binding.btnClear");
            ViewUtils.hide(btnClear);
            TextView btnNext = ((ActivitySmsRegistrationBinding)activity.getBinding3()).btnNext;
            Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
            ViewUtils.disable(btnNext);
        } else {
            ImageView btnClear = ((ActivitySmsRegistrationBinding)activity.getBinding3()).btnClear;
            Intrinsics.checkNotNullExpressionValue(btnClear, "binding.btnClear");
            ViewUtils.show(btnClear);
            TextView btnNext = ((ActivitySmsRegistrationBinding)activity.getBinding3()).btnNext;
            Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
            ViewUtils.enable(btnNext);
        }
        TextView txtError = ((ActivitySmsRegistrationBinding)activity.getBinding3()).txtError;
        Intrinsics.checkNotNullExpressionValue(txtError, "binding.txtError");
        // Runs after both branches, so clearing the field also removes the error.
        ViewUtils.hide(txtError);

        return Unit.INSTANCE;
    }
}
