/*
 * Delivers the Comment returned by a remove-comment request to onRemoved, casting it and rejecting
 * null first, then returns Unit.
 */
package app.social;

import app.model2.Comment;
import com.garrato.karaoke.presenter.impl.GroupFeedPresenterImpl$RemoveCommentSuccessCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentSuccessHandler extends Lambda implements Function1 {
    public final Function1<Comment, Unit> onRemoved;

    @Override
    public final Object invoke(Object o) {
        Comment comment = (Comment) o;
        // A null or non-Comment value throws here, so onRemoved always receives a Comment.
        Intrinsics.checkNotNullParameter(comment, "it");
        onRemoved.invoke(comment);
        return Unit.INSTANCE;
    }

    /**
     * Accepts only the specific success callback type, which is stored as a general Comment
     * consumer.
     */
    public RemoveCommentSuccessHandler(GroupFeedPresenterImpl$RemoveCommentSuccessCallback onRemoved) {
        super(1);
        this.onRemoved = onRemoved;
    }
}
