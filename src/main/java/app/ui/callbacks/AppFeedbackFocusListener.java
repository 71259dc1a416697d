package app.ui.callbacks;

import android.view.View;

import app.binding.AppFeedbackBinding;

import com.garrato.karaoke.ui.activity.AppFeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the name field's hint while it has focus and restores the hint captured when this listener
 * was built.
 */
public final class AppFeedbackFocusListener implements View.OnFocusChangeListener {

    public final AppFeedbackActivity activity;

    public CharSequence defaultHint;

    public AppFeedbackFocusListener(AppFeedbackActivity appFeedbackActivity) {
        this.activity = appFeedbackActivity;
        // The constructor throws if the field has no hint. The binding is fetched again on every
        // focus change.
        CharSequence hint = appFeedbackActivity.getBinding3().edtName.getHint();
        Intrinsics.checkNotNullExpressionValue(hint, "binding.edtName.hint");
        this.defaultHint = hint;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        AppFeedbackBinding appFeedbackBinding = this.activity.getBinding3();
        appFeedbackBinding.edtName.setHint(z ? "" : this.defaultHint);
    }
}
