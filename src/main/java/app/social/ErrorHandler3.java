/*
 * Hands each non-null Throwable to the wrapped IgnoreErrorHandler and returns Unit; a null error
 * fails before the handler runs.
 */
package app.social;

import presenter.callbacks.IgnoreErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandler3 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> onError;

    public ErrorHandler3(IgnoreErrorHandler onError) {
        super(1);
        // IgnoreErrorHandler is used only as a Function1, so a handler that does not implement it
        // makes this cast throw ClassCastException.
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
