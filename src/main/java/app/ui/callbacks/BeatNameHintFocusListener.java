/*
 * Hides the name field's hint while the field has focus and restores it when focus leaves. The
 * hint is read once, at construction, so the binding must already exist by then, and any hint set
 * on the field later is replaced by the saved one on the next blur.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.EditText;

import app.binding.BeatFeedbackBinding;
import com.garrato.karaoke.ui.activity.BeatFeedbackActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BeatNameHintFocusListener implements View.OnFocusChangeListener {
    public final BeatFeedbackActivity activity;
    /**
     * Saved hint that every blur writes back.
     */
    public CharSequence hint;

    public BeatNameHintFocusListener(BeatFeedbackActivity beatFeedbackActivity) {
        this.activity = beatFeedbackActivity;
        // A null hint fails this check with an exception, so the name field must have a hint when
        // the listener is built.
        CharSequence hint = ((BeatFeedbackBinding) beatFeedbackActivity.getBinding()).edtName.getHint();
        Intrinsics.checkNotNullExpressionValue(hint, "binding.edtName.hint");
        this.hint = hint;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        EditText editText = ((BeatFeedbackBinding) this.activity.getBinding()).edtName;
        CharSequence charSequence = "";
        if (!z) {
            charSequence = this.hint;
        }
        editText.setHint(charSequence);
    }
}
