/*
 * Deferred block action for CommentThreadFragment: when invoked, it calls the ItemLifecycle
 * presenter's setCommentEnabled with true for the comment's userId. CommentThreadMenuActions
 * stores it as a confirmation dialog's onHide callback.
 */
package app.feed;

import app.model.CommentParcel;
import app.presenter.ItemLifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreadCommentBlockAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final CommentThreadFragment fragment;
    public final CommentParcel comment;

    public ThreadCommentBlockAction(CommentThreadFragment fragment, CommentParcel comment) {
        super(0);
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public Object invoke() {
        ItemLifecycle presenter = this.fragment.getPresenter();
        String userId = this.comment.userId;
        // A comment with no user id throws NullPointerException here, and the presenter is not
        // called.
        Intrinsics.checkNotNull(userId);
        presenter.setCommentEnabled(userId, true);
        return Unit.INSTANCE;
    }
}
