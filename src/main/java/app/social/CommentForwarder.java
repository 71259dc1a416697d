/*
 * Wraps a Comment callback as an untyped one-argument function that checks the argument is not
 * null, forwards it unchanged and returns Unit.
 */
package app.social;

import app.model2.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentForwarder extends Lambda implements Function1 {
    public final Function1<Comment, Unit> $callback;

    public CommentForwarder(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        // A value that is not a Comment fails this cast before the callback runs.
        Comment comment = (Comment) o;
        Intrinsics.checkNotNullParameter(comment, "it");
        $callback.invoke(comment);
        return Unit.INSTANCE;
    }
}
