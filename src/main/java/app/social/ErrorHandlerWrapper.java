/*
 * Holds a Function1 of Throwable and, on each invoke, checks that the error is non-null and hands
 * it to that function unchanged, returning Unit to the caller.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorHandlerWrapper extends Lambda implements Function1 {
    public ErrorHandlerWrapper(Function1 $onError) {
        super(1);
        this.$onError = $onError;
    }

    @Override public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onError.invoke(it);
        return Unit.INSTANCE;
    }

    public final Function1<Throwable, Unit> $onError;
}
