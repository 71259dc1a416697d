/*
 * Converts a raw Function1 call into a call on a typed Throwable handler; the argument is cast,
 * checked for null and forwarded, and Unit is returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarderL extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> errorHandler;

    public ErrorForwarderL(Function1<Throwable, Unit> function1) {
        super(1);
        this.errorHandler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null error stops here with an exception rather than reaching the handler.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.errorHandler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
