/*
 * Exposes a callback taking a Post as an arity-one Kotlin Lambda that hands each Post straight on
 * and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Post;

public final class ActivityForwarderB extends Lambda implements Function1 {
    public final Function1<Post, Unit> $callback;

    public ActivityForwarderB(Function1 errorCallback) {
        super(1);
        this.$callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Post post = (Post) obj;
        // A null argument survives the cast above and is rejected here, so the wrapped callback
        // never receives null.
        Intrinsics.checkNotNullParameter(post, "it");
        this.$callback.invoke(post);
        return Unit.INSTANCE;
    }
}
