/*
 * Handles the four choices on a comment's action sheet inside CommentFragment: remove, report,
 * block and unblock. Removing a top-level comment goes to the fragment's presenter by comment id,
 * while replies go through ServiceCallback.Defaults instead. Reporting opens the feedback screen
 * from the sheet. Block and unblock only show a confirmation dialog, and hand the real work to an
 * action stored as the dialog's onHide callback, which later calls setCommentEnabled for the
 * comment's userId.
 */
package app.feed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.CommentFeedbackActivity;

import app.callback2.ServiceCallback;
import app.comment.sheet.CommentActionSheet;
import app.debug.OptionDialogFragment;
import app.debug.PopupDialogFragment;
import app.model.CommentParcel;
import app.presenter.CommentView;
import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuActions implements CommentActionSheet.CommentActionListener {
    public final CommentActionSheet sheet;
    public final CommentParcel comment;
    public final CommentFragment fragment;

    public CommentMenuActions(CommentActionSheet sheet, CommentParcel comment, CommentFragment commentFragment) {
        this.sheet = sheet;
        this.comment = comment;
        this.fragment = commentFragment;
    }

    @Override
    public void onRemove() {
        // A depth of 0 marks a top-level comment, which the presenter removes by id; any other
        // depth takes the callback path below.
        if (this.comment.depth == 0) {
            CommentView presenter = this.fragment.getPresenter();
            String commentId = this.comment.commentId;
            // A null comment id throws NullPointerException here, so nothing is removed.
            Intrinsics.checkNotNull(commentId);
            presenter.removeComment(commentId);
            return;
        }
        ServiceCallback.Defaults.onCommentRemoved(this.fragment, this.comment, null, 2);
    }

    @Override
    public void onReport() {
        // The intent is started from the sheet's own fragment and context, not from
        // CommentFragment.
        Fragment sheetFragment = this.sheet;
        Context context = sheetFragment.getContext();
        String commentId = this.comment.commentId;
        Intrinsics.checkNotNull(commentId);
        sheetFragment.startActivity(CommentFeedbackActivity.Navigator.createIntent(context, commentId));
    }

    @Override
    public void onUnblock() {
        // The block and unblock dialogs differ only in their string resources and their onHide
        // action.
        OptionDialogFragment dialog = PopupDialogFragment.Factory.newInstance(Boolean.TRUE, R.drawable.ic_info_fill, R.string.unblock_user_comment_title, R.string.unblock_user_comment_message, R.string.unblock_user_comment_positive, R.string.unblock_user_comment_negative, null, false, true, true);
        // The unblock action passes false to setCommentEnabled, the opposite of the block action
        // below.
        dialog.onHide = new CommentUnblockAction(this.fragment, this.comment);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        // The check throws if the fragment has no child manager, so the dialog is never shown
        // then.
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@CommentFragment.childFragmentManager");
        dialog.show(childFragmentManager, null);
    }

    @Override
    public void onBlock() {
        OptionDialogFragment dialog = PopupDialogFragment.Factory.newInstance(Boolean.TRUE, R.drawable.ic_info_fill, R.string.block_user_comment_title, R.string.block_user_comment_message, R.string.block_user_comment_positive, R.string.block_user_comment_negative, null, false, true, true);
        dialog.onHide = new CommentBlockAction(this.fragment, this.comment);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this@CommentFragment.childFragmentManager");
        dialog.show(childFragmentManager, null);
    }
}
