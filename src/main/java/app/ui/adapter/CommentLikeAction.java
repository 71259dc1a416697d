/*
 * Deferred like toggle for one comment: when invoked with a host set, it sends the comment id and
 * the opposite of its current liked flag to host.onFlagged.
 */
package app.ui.adapter;

import app.model.CommentParcel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentLikeAction extends Lambda implements Function0 {
    public final CommentAdapter owner;
    public final CommentParcel comment;

    public CommentLikeAction(CommentAdapter commentAdapter, CommentParcel commentParcel) {
        super(0);
        this.owner = commentAdapter;
        this.comment = commentParcel;
    }

    @Override
    public final Object invoke() {
        if (this.owner.host != null) {
            final String commentId = this.comment.commentId;
            // Throws if the comment has no id; the whole step is skipped when host is null.
            Intrinsics.checkNotNull(commentId);
            this.owner.host.onFlagged(commentId, !this.comment.liked);
        }
        return Unit.INSTANCE;
    }
}
