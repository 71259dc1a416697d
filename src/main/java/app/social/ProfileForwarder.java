/*
 * Passes a comment to the wrapped callback after a null check and returns Unit, adapting the
 * callback to a Function1 a subscriber can use.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.Comment;

public final class ProfileForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Comment, kotlin.Unit> {
    public final Function1<Comment, kotlin.Unit> callback;

    public ProfileForwarder(Function1 actionCallback) {
        super(1);
        callback = actionCallback;
    }

    @Override
    public final kotlin.Unit invoke(Comment p1) {
        // A null comment throws here before the callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return kotlin.Unit.INSTANCE;
    }
}
