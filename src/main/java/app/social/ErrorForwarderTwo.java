/*
 * Adapts a Throwable handler into a Function1 that checks the error for null and then passes it
 * straight to the wrapped callback.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class ErrorForwarderTwo extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Function1<Throwable, kotlin.Unit> callback;

    public ErrorForwarderTwo(Function1 failureCallback) {
        super(1);
        callback = failureCallback;
    }

    @Override
    public final kotlin.Unit invoke(Throwable p1) {
        // A null error throws here before the callback is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return kotlin.Unit.INSTANCE;
    }
}
