/*
 * Forwards a Post to a wrapped one-argument callback, exposed as an arity-one Kotlin Lambda that
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Post;

public final class ActivityForwarder extends Lambda implements Function1 {
    public final Function1<Post, Unit> $callback;

    public ActivityForwarder(Function1 errorHandler) {
        super(1);
        this.$callback = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Post post = (Post) obj;
        // The cast passes null through, so this check is what stops a null Post; it throws before
        // the callback runs.
        Intrinsics.checkNotNullParameter(post, "it");
        this.$callback.invoke(post);
        return Unit.INSTANCE;
    }
}
