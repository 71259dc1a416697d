package app.ui.callbacks;

import android.view.View;

import app.binding.ActivityFeedbackBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the name field's hint while it has focus and restores it afterwards.
 */
public final class HintClearOnFocusListener implements View.OnFocusChangeListener {

    public final ActivityFeedbackBinding binding;

    public CharSequence defaultHint;

    public HintClearOnFocusListener(ActivityFeedbackBinding activityFeedbackBinding) {
        this.binding = activityFeedbackBinding;
        // The hint is captured once, at construction. The constructor throws if the field has no
        // hint.
        CharSequence hint = activityFeedbackBinding.edtName.getHint();
        Intrinsics.checkNotNullExpressionValue(hint, "edtName.hint");
        this.defaultHint = hint;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ActivityFeedbackBinding activityFeedbackBinding = this.binding;
        activityFeedbackBinding.edtName.setHint(z ? "" : this.defaultHint);
    }
}
