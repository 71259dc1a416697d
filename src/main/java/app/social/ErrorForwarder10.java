/*
 * Passes a Throwable through to a stored one-argument handler and returns Unit, acting as a Kotlin
 * Function1 for error paths.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class ErrorForwarder10 extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Function1<Throwable, kotlin.Unit> callback;

    public ErrorForwarder10(Function1 unfollowErrorHandler) {
        super(1);
        this.callback = unfollowErrorHandler;
    }

    @Override
    public final kotlin.Unit invoke(Throwable th) {
        Throwable th2 = th;
        // A null Throwable fails here with Kotlin's parameter exception, so the handler never sees
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
        this.callback.invoke(th2);
        return kotlin.Unit.INSTANCE;
    }
}
