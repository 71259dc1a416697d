/*
 * Wraps an error callback so that each non-null Throwable passed to this untyped one-argument
 * function reaches it unchanged, with Unit returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarderF2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ErrorForwarderF2(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // A null error throws before the callback is called.
        Intrinsics.checkNotNullParameter(th, "it");
        $callback.invoke(th);
        return Unit.INSTANCE;
    }
}
