/*
 * Scrolls the comment list to a stored position and keeps re-posting itself on the comment box
 * until three things hold: the box has height, the keyboard offset has reached 1.0, and no layout
 * is pending. Each run with a positive height scrolls, so it can scroll on several frames before
 * it stops.
 */
package app.feed;

import app.binding.CommentLayoutBinding;

public final class ScrollToPositionTask implements Runnable {
    public final CommentFragment fragment;
    public final int position;

    public ScrollToPositionTask(CommentFragment commentFragment, int position) {
        this.fragment = commentFragment;
        this.position = position;
    }

    @Override
    public final void run() {
        CommentFragment commentFragment = this.fragment;
        if (commentFragment.getCommentBinding().box.getCommentHeight() > 0) {
            CommentLayoutBinding commentLayoutBinding = commentFragment.binding;
            commentLayoutBinding.lstComment.scrollToPosition(this.position);
        }
        if (commentFragment.getCommentBinding().box.getCommentHeight() == 0 || commentFragment.getCommentBinding().box.getKeyboardOffset() < 1.0f || commentFragment.getCommentBinding().box.isLayoutRequested()) {
            commentFragment.getCommentBinding().box.post(this);
        }
    }
}
