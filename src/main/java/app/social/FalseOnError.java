/*
 * Turns any error into a false result. The Throwable is only checked for null and then discarded,
 * and the Boolean callback is invoked with FALSE.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FalseOnError extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> $callback;

    public FalseOnError(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Throwable) o, "it");
        // The error's type and message never reach the callback.
        $callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
