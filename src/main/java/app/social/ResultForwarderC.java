/*
 * Hands a comment page of any element type to a wrapped callback, as an arity-one Kotlin Lambda
 * returning Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.CommentPage;

public final class ResultForwarderC extends Lambda implements Function1 {
    public final Function1<CommentPage<?>, Unit> $callback;

    public ResultForwarderC(Function1 successCallback) {
        super(1);
        this.$callback = successCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentPage commentPage = (CommentPage) obj;
        Function1<CommentPage<?>, Unit> function1 = this.$callback;
        // The cast lets null through, so this expression check is what throws on a null page
        // before the callback is reached.
        Intrinsics.checkNotNullExpressionValue(commentPage, "it");
        function1.invoke(commentPage);
        return Unit.INSTANCE;
    }
}
