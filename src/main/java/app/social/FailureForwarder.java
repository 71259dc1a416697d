/*
 * Forwards a non-null Throwable to a stored error handler and returns Unit.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class FailureForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Function1<Throwable, kotlin.Unit> callback;

    public FailureForwarder(Function1 errorHandler) {
        super(1);
        this.callback = errorHandler;
    }

    @Override
    public final kotlin.Unit invoke(Throwable th) {
        Throwable th2 = th;
        // A null argument throws before the handler runs, so the handler can assume a real
        // Throwable.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "it");
        this.callback.invoke(th2);
        return kotlin.Unit.INSTANCE;
    }
}
