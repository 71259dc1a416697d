/*
 * Passes each Comment unchanged to the wrapped callback and returns Unit. A null comment fails the
 * parameter check with a NullPointerException, so the callback only receives a non-null Comment.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.Comment;

public final class PlainForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Comment, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        Comment it2 = (Comment) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        this.callback.invoke(it2);
        return kotlin.Unit.INSTANCE;
    }

    public PlainForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Comment, kotlin.Unit>) callback;
    }
}
