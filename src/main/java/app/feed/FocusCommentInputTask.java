/*
 * Posted when a sticker comment is tapped. It re-posts itself on the comment box until
 * ViewUtils.showKeyboard succeeds for the input, then posts ScrollToPositionTask so the list
 * scrolls to the tapped row once the box has settled.
 */
package app.feed;

import com.garrato.karaoke.ui.widget.edittext.EnterActionEditText;

import app.ui.view.ViewUtils;

public final class FocusCommentInputTask implements Runnable {
    public final CommentFragment fragment;
    public final int position;

    public FocusCommentInputTask(CommentFragment commentFragment, int position) {
        this.fragment = commentFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        CommentFragment commentFragment = this.fragment;
        EnterActionEditText edtComment = commentFragment.getCommentBinding().edtComment;
        if (ViewUtils.showKeyboard(edtComment)) {
            commentFragment.getCommentBinding().box.post(new ScrollToPositionTask(commentFragment, this.position));
        } else {
            commentFragment.getCommentBinding().box.post(this);
        }
    }
}
