/*
 * Passes the Comment produced by a removal to the wrapped result callback and returns Unit. The
 * constructor accepts a callback on a supertype of Comment and narrows it with an unchecked cast;
 * a null callback throws on invoke.
 */
package app.social;

import app.model2.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentSuccessHandler extends Lambda<Unit> implements Function1<Comment, Unit> {
    public final Function1<Comment, Unit> onResult;

    @SuppressWarnings("unchecked")
    public RemoveCommentSuccessHandler(Function1<? super Comment, Unit> onResult) {
        super(1);
        this.onResult = (Function1<Comment, Unit>) onResult;
    }

    @Override
    public Unit invoke(Comment comment) {
        this.onResult.invoke(comment);
        return Unit.INSTANCE;
    }
}
