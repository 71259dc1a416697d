/*
 * Adapts a Function1 over Throwable into a Kotlin Lambda of arity one for error paths. The cast on
 * each call means a non-Throwable argument fails with ClassCastException before the callback runs.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a non-null Throwable to an ErrorHandler.
 */
public final class ErrorForwarder6 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }

    public ErrorForwarder6(Function1 errorCallback) {
        super(1);
        Function1 errorFunction = errorCallback;
        this.callback = errorFunction;
    }
}
