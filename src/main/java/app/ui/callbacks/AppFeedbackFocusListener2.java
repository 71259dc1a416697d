/*
 * Keeps the phone field's hint out of the way while the field has focus. The hint is read once at
 * construction and saved. On focus the hint is cleared, and on focus loss the saved hint is put
 * back.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.AppFeedbackBinding;
import com.garrato.karaoke.ui.activity.AppFeedbackActivity;

public final class AppFeedbackFocusListener2 implements View.OnFocusChangeListener {
    public final AppFeedbackActivity activity;
    /**
     * Snapshot of the hint taken at construction; any later change to the field's hint is
     * overwritten when focus is lost.
     */
    public CharSequence savedHint;

    public AppFeedbackFocusListener2(AppFeedbackActivity appFeedbackActivity) {
        this.activity = appFeedbackActivity;
        CharSequence hint = appFeedbackActivity.getBinding().edtPhone.getHint();
        // The Kotlin intrinsic throws if the field has no hint, so the field must have a hint
        // before this listener is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(hint, "binding.edtPhone.hint");
        this.savedHint = hint;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.activity.getBinding().edtPhone.setHint(z ? "" : this.savedHint);
    }
}
