/*
 * Deferred reply action that, when invoked with a host set, passes the comment and the adapter
 * position captured at tap time to host.feedIndexed.
 */
package app.ui.adapter;

import app.model.CommentParcel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentReplyAction extends Lambda implements Function0 {
    public final CommentAdapter owner;
    public final CommentParcel comment;
    /**
     * Fixed at construction and not refreshed if rows move before invocation.
     */
    public final int position;

    public CommentReplyAction(CommentAdapter commentAdapter, CommentParcel commentParcel, int position) {
        super(0);
        this.owner = commentAdapter;
        this.comment = commentParcel;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        if (this.owner.host != null) {
            this.owner.host.feedIndexed(this.comment, this.position);
        }
        return Unit.INSTANCE;
    }
}
