/*
 * Hides the name field's hint while the field has focus, and restores it when focus leaves.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;

import binding.RecordFeedbackBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HintFocusListener implements View.OnFocusChangeListener {

    /**
     * Captured once at construction from the field's current hint; a null hint makes the
     * constructor throw.
     */
    public CharSequence hint;
    public final RecordFeedbackActivity activity;

    public HintFocusListener(RecordFeedbackActivity recordFeedbackActivity) {
        this.activity = recordFeedbackActivity;
        CharSequence hint2 = ((RecordFeedbackBinding) recordFeedbackActivity.getBinding3()).edtName.getHint();
        Intrinsics.checkNotNullExpressionValue(hint2, "binding.edtName.hint");
        this.hint = hint2;
    }

    /**
     * Focus gained sets an empty hint and focus lost puts the saved hint back; the view argument
     * is not used.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        ((RecordFeedbackBinding) this.activity.getBinding3()).edtName.setHint(z ? "" : this.hint);
    }
}
