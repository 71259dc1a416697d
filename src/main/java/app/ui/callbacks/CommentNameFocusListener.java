/*
 * Hides the name field's hint while the field has focus and puts it back on blur. The hint is
 * captured once, in the constructor, so the binding must already exist and hold the hint before
 * this listener is created.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

import app.binding.CommentFeedbackBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommentNameFocusListener implements View.OnFocusChangeListener {
    public CharSequence hint;
    public final CommentFeedbackActivity activity;

    public CommentNameFocusListener(CommentFeedbackActivity commentFeedbackActivity) {
        this.activity = commentFeedbackActivity;
        CharSequence originalHint = commentFeedbackActivity.getBinding3().edtName.getHint();
        Intrinsics.checkNotNullExpressionValue(originalHint, "binding.edtName.hint");
        // Copy kept because setHint("") overwrites the view's own hint; without it the text could
        // not be restored when focus leaves.
        this.hint = originalHint;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.getBinding3().edtName.setHint(hasFocus ? "" : this.hint);
    }
}
