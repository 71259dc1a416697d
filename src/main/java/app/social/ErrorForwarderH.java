/*
 * Turns a Throwable callback into an untyped one-argument function that forwards each non-null
 * error unchanged and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarderH extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ErrorForwarderH(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // This check throws on null before the callback is reached.
        Intrinsics.checkNotNullParameter(th, "it");
        this.$callback.invoke(th);
        return Unit.INSTANCE;
    }
}
