/*
 * Text-change callback that asks the comment feedback activity to refresh its send button each
 * time it receives the edited text. It ignores the text itself and returns Unit.
 */
package app.ui.callbacks;

import android.text.Editable;

import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

public final class CommentFeedbackTextListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final CommentFeedbackActivity activity;

    public CommentFeedbackTextListener(CommentFeedbackActivity commentFeedbackActivity) {
        super(1);
        this.activity = commentFeedbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        this.activity.updateSendButton();
        return kotlin.Unit.INSTANCE;
    }
}
