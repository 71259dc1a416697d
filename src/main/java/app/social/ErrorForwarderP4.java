/*
 * Forwards errors from an untyped Function1 call to a typed handler: invoke casts the argument,
 * checks it for null, forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarderP4 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> errorHandler;

    public ErrorForwarderP4(Function1<Throwable, Unit> function1) {
        super(1);
        this.errorHandler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The handler only runs for a non-null Throwable, since null throws here.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.errorHandler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
