/*
 * Wraps an error handler that accepts Throwable or any supertype of it, and calls it with each
 * non-null error, returning Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerWrapper2 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public ErrorHandlerWrapper2(Function1<? super Throwable, Unit> callback) {
        super(1);
        // The unchecked cast only narrows the parameter type, and a handler of any supertype of
        // Throwable accepts a Throwable.
        this.callback = (Function1<Throwable, Unit>) callback;
    }


    @Override
    public final Unit invoke(Throwable p1) {
        Intrinsics.checkNotNullParameter(p1, "it");
        callback.invoke(p1);
        return Unit.INSTANCE;
    }
}
