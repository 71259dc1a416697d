/*
 * Action-sheet listener for a comment in GroupFeedFragment. Report opens CommentFeedbackActivity
 * for the comment id from the sheet, and remove passes the id to the fragment's CommentView3
 * presenter. Block and unblock do nothing.
 */
package app.feed;

import android.content.Context;
import app.comment.sheet.CommentActionSheet;
import app.model.CommentParcel;
import app.presenter.CommentView3;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

public final class CommentMenuDelegate implements CommentActionSheet.CommentActionListener {
    public final CommentParcel comment;
    public final GroupFeedFragment fragment;
    public final CommentActionSheet sheet;

    public CommentMenuDelegate(CommentActionSheet commentActionSheet, CommentParcel commentParcel, GroupFeedFragment groupFeedFragment) {
        this.sheet = commentActionSheet;
        this.comment = commentParcel;
        this.fragment = groupFeedFragment;
    }

    @Override
    public final void onBlock() {
    }

    @Override
    public final void onReport() {
        Context context = this.sheet.getContext();
        String str = this.comment.commentId;
        // Report and remove both throw before acting if the parcel's commentId is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        this.sheet.startActivity(CommentFeedbackActivity.Navigator.createIntent(context, str));
    }

    @Override
    public final void onUnblock() {
    }

    @Override
    public final void onRemove() {
        // The presenter is fetched from the fragment when the item is tapped, not when the
        // listener is created.
        CommentView3 presenter = this.fragment.getPresenter();
        String str = this.comment.commentId;
        kotlin.jvm.internal.Intrinsics.checkNotNull(str);
        presenter.removeComment(str);
    }
}
