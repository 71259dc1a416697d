/*
 * Passes each Throwable it receives straight to the wrapped error callback and returns Unit, so
 * that callback fits where an untyped one-argument function is expected.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarderB extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ErrorForwarderB(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // A null error throws before the callback is reached.
        Intrinsics.checkNotNullParameter(th, "e");
        $callback.invoke(th);
        return Unit.INSTANCE;
    }
}
