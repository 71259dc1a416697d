/*
 * Action-sheet listener for one comment that opens CommentFeedbackActivity for that comment's id,
 * started from the sheet with the sheet's context.
 */
package app.feed;

import android.content.Context;
import app.comment.sheet.CommentActionSheet;
import app.model.CommentParcel;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

/**
 * Sheet listener that only supports reporting. Block, unblock and remove do nothing.
 */
public final class CommentFeedbackListener implements CommentActionSheet.CommentActionListener {
    public final CommentActionSheet sheet;
    public final CommentParcel comment;

    public CommentFeedbackListener(CommentActionSheet commentActionSheet, CommentParcel commentParcel) {
        this.sheet = commentActionSheet;
        this.comment = commentParcel;
    }

    @Override
    public final void onBlock() {
    }

    @Override
    public final void onReport() {
        Context context = this.sheet.getContext();
        String str = this.comment.commentId;
        // commentId may be null in CommentParcel; this throws before an intent without an id is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        this.sheet.startActivity(CommentFeedbackActivity.Navigator.createIntent(context, str));
    }

    @Override
    public final void onUnblock() {
    }

    @Override
    public final void onRemove() {
    }
}
