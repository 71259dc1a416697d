/*
 * Re-posts itself on the comment box until the box has zero height and no layout is pending, then
 * calls scrollToTopIfNeeded once. CommentBoxCallback.onSend posts it after inserting a new
 * comment.
 */
package app.feed;

public final class ScrollToTopWhenReadyTask implements Runnable {
    public final CommentFragment fragment;

    public ScrollToTopWhenReadyTask(CommentFragment commentFragment) {
        this.fragment = commentFragment;
    }

    @Override
    public final void run() {
        CommentFragment commentFragment = this.fragment;
        if (commentFragment.getCommentBinding().box.getCommentHeight() == 0 && !commentFragment.getCommentBinding().box.isLayoutRequested()) {
            commentFragment.scrollToTopIfNeeded();
        } else {
            commentFragment.getCommentBinding().box.post(this);
        }
    }
}
