/*
 * Clears the phone field's hint while the field is focused and puts back the hint it had when the
 * listener was created. Because that hint is captured once in the constructor, the binding must be
 * ready then.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import app.binding.BeatFeedbackBinding;
import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneHintFocusListener implements View.OnFocusChangeListener {
    public final BeatFeedbackActivity activity;
    public CharSequence hint;

    public PhoneHintFocusListener(BeatFeedbackActivity beatFeedbackActivity) {
        this.activity = beatFeedbackActivity;
        CharSequence hint = ((BeatFeedbackBinding) beatFeedbackActivity.getBinding()).edtPhone.getHint();
        // Throws if the phone field has no hint, so a hint must be set before this listener is
        // constructed.
        Intrinsics.checkNotNullExpressionValue(hint, "binding.edtPhone.hint");
        this.hint = hint;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        EditText editText = ((BeatFeedbackBinding) this.activity.getBinding()).edtPhone;
        CharSequence charSequence = "";
        // Losing focus restores the saved hint; gaining focus sets an empty one.
        if (!z) {
            charSequence = this.hint;
        }
        editText.setHint(charSequence);
    }
}
