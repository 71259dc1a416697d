/*
 * Forwards a Throwable from the raw Function1 interface to a typed handler: the argument is cast,
 * checked for null, passed on, and Unit is returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarderA2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> errorHandler;

    public ErrorForwarderA2(Function1<Throwable, Unit> function1) {
        super(1);
        this.errorHandler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The null check runs before the handler, so the handler only ever receives a non-null
        // Throwable.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.errorHandler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
