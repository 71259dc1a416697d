/*
 * Forwards a non-null Post unchanged to the wrapped callback and returns Unit.INSTANCE. Any other
 * type throws ClassCastException, and null fails the Kotlin check first.
 */
package app.social;

import kotlin.Unit;
import app.model2.Post;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelForwardAdapter extends Lambda implements Function1 {
    public final Function1<Post, Unit> callback;

    public ModelForwardAdapter(Function1 successCallback) {
        super(1);
        this.callback = successCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Post post = (Post) obj;
        Intrinsics.checkNotNullParameter(post, "it");
        this.callback.invoke(post);
        return Unit.INSTANCE;
    }
}
