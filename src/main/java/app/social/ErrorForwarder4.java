/*
 * Relays a Throwable to the wrapped SilentErrorHandler and returns Unit, after failing fast on a
 * null error.
 */
package app.social;

import presenter.callbacks.SilentErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder4 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> onError;

    public ErrorForwarder4(SilentErrorHandler onError) {
        super(1);
        // The handler is kept only through this Function1 cast, so it must implement Function1 or
        // construction throws ClassCastException.
        this.onError = (Function1) onError;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        Intrinsics.checkNotNullParameter(e, "it");
        this.onError.invoke(e);
        return Unit.INSTANCE;
    }
}
