/*
 * Forwards a non-null Throwable to the stored handler and returns Unit. The name passed to the
 * null check appears only in the exception message.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder33 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        // A null error throws here, and the handler is never called.
        Intrinsics.checkNotNullParameter(error, "e");
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }

    public ErrorForwarder33(Function1 errorHandler) {
        super(1);
        Function1 errorFunction = errorHandler;
        this.callback = errorFunction;
    }
}
