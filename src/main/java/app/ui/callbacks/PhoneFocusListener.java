/*
 * Clears the phone field's hint while it has focus and restores it afterwards, working directly on
 * a feedback binding rather than an activity.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.ActivityFeedbackBinding;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    /**
     * Despite its name, this holds the whole binding; the phone field is reached through edtPhone.
     */
    public final ActivityFeedbackBinding phoneField;
    public CharSequence savedHint;

    public PhoneFocusListener(ActivityFeedbackBinding activityFeedbackBinding) {
        this.phoneField = activityFeedbackBinding;
        CharSequence hint = activityFeedbackBinding.edtPhone.getHint();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hint, "edtPhone.hint");
        // The hint is captured once here, so this listener must be built after the hint is set; a
        // missing hint fails the intrinsic check.
        this.savedHint = hint;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.phoneField.edtPhone.setHint(z ? "" : this.savedHint);
    }
}
