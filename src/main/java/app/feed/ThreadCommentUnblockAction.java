/*
 * Deferred unblock action for CommentThreadFragment: when invoked, it calls the ItemLifecycle
 * presenter's setCommentEnabled with false for the comment's userId. CommentThreadMenuActions
 * stores it as the unblock dialog's onHide callback.
 */
package app.feed;

import app.model.CommentParcel;
import app.presenter.ItemLifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreadCommentUnblockAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final CommentThreadFragment fragment;
    public final CommentParcel comment;

    public ThreadCommentUnblockAction(CommentThreadFragment fragment, CommentParcel comment) {
        super(0);
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public Object invoke() {
        ItemLifecycle presenter = this.fragment.getPresenter();
        String userId = this.comment.userId;
        // Throws NullPointerException when the comment lacks a user id, before the presenter is
        // reached.
        Intrinsics.checkNotNull(userId);
        presenter.setCommentEnabled(userId, false);
        return Unit.INSTANCE;
    }
}
