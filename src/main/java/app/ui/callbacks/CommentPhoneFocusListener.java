/*
 * Hides the phone field's hint while the field has focus and restores it on blur. The hint is read
 * once at construction, so the binding and its hint must already be in place when the listener is
 * created.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

import app.binding.CommentFeedbackBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommentPhoneFocusListener implements View.OnFocusChangeListener {
    public CharSequence hint;
    public final CommentFeedbackActivity activity;

    public CommentPhoneFocusListener(CommentFeedbackActivity commentFeedbackActivity) {
        this.activity = commentFeedbackActivity;
        CharSequence originalHint = commentFeedbackActivity.getBinding3().edtPhone.getHint();
        Intrinsics.checkNotNullExpressionValue(originalHint, "binding.edtPhone.hint");
        // Held here because setting the hint to "" replaces the view's copy; this is the only way
        // back to the original text.
        this.hint = originalHint;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.getBinding3().edtPhone.setHint(hasFocus ? "" : this.hint);
    }
}
