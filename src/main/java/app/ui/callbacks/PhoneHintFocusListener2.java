/*
 * A focus listener for the feedback screen's phone field. It blanks the field's hint while the
 * field has focus and puts the stored hint back when focus leaves.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;
import binding.RecordFeedbackBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneHintFocusListener2 implements View.OnFocusChangeListener {
    public CharSequence hint;
    public final RecordFeedbackActivity activity;

    public PhoneHintFocusListener2(RecordFeedbackActivity activity) {
        this.activity = activity;
        // The hint is captured once here, so a hint set on the field later is replaced by this one
        // on the next loss of focus.
        CharSequence hint = ((RecordFeedbackBinding) activity.getBinding3()).edtPhone.getHint();
        Intrinsics.checkNotNullExpressionValue(hint, "binding.edtPhone.hint");
        this.hint = hint;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ((RecordFeedbackBinding) this.activity.getBinding3()).edtPhone.setHint(hasFocus ? "" : this.hint);
    }
}
