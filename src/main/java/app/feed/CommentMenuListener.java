/*
 * Action-sheet listener for a comment in DiaryFeedFragment. Remove passes the comment id to the
 * fragment's CommentView2 presenter, and report opens CommentFeedbackActivity for that id from the
 * sheet. Block and unblock do nothing.
 */
package app.feed;

import android.content.Context;
import app.comment.sheet.CommentActionSheet;
import app.model.CommentParcel;
import app.presenter.CommentView2;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

public final class CommentMenuListener implements CommentActionSheet.CommentActionListener {
    public final CommentActionSheet sheet;
    public final CommentParcel comment;
    public final DiaryFeedFragment fragment;

    public CommentMenuListener(CommentActionSheet commentActionSheet, CommentParcel commentParcel, DiaryFeedFragment diaryFeedFragment) {
        this.sheet = commentActionSheet;
        this.comment = commentParcel;
        this.fragment = diaryFeedFragment;
    }

    @Override
    public final void onRemove() {
        CommentView2 presenter = this.fragment.getPresenter();
        String str = this.comment.commentId;
        // A null commentId throws here, so removeComment is only called with an id.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        presenter.removeComment(str);
    }

    @Override
    public final void onReport() {
        Context context = this.sheet.getContext();
        String str = this.comment.commentId;
        // Report has the same null check, so neither action starts without an id.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        this.sheet.startActivity(CommentFeedbackActivity.Navigator.createIntent(context, str));
    }

    @Override
    public final void onBlock() {
    }

    @Override
    public final void onUnblock() {
    }
}
