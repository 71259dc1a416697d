/*
 * A two-argument editor-action handler that, given the TextView and the KeyEvent, performs a click
 * on the Next button, so the keyboard action takes the same path as a tap.
 */
package app.ui.callbacks;

import app.binding.ActivitySmsRegistrationBinding;
import android.view.KeyEvent;
import android.widget.TextView;

import com.garrato.karaoke.ui.activity.SMSRegistrationActivity;

public final class SMSRegistrationEditorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final SMSRegistrationActivity activity;

    public SMSRegistrationEditorAction(SMSRegistrationActivity sMSRegistrationActivity) {
        super(2);
        this.activity = sMSRegistrationActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        TextView textView = (TextView) obj;
        KeyEvent keyEvent = (KeyEvent) obj2;
        // Only the TextView is null-checked. The KeyEvent and the action id are never examined, so
        // a null event is accepted and every editor action triggers the click.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "<anonymous parameter 0>");
        ((ActivitySmsRegistrationBinding) this.activity.getBinding3()).btnNext.performClick();
        return kotlin.Unit.INSTANCE;
    }
}
