/*
 * Lets a typed Throwable handler stand in for a raw Function1; each invoke casts, null-checks and
 * forwards the error, then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarderB2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> errorHandler;

    public ErrorForwarderB2(Function1<Throwable, Unit> function1) {
        super(1);
        this.errorHandler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // The check throws on a null argument before the handler sees it.
        Intrinsics.checkNotNullParameter(throwable, "e");
        this.errorHandler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
