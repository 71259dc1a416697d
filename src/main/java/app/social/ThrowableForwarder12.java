/*
 * Forwards each Throwable unchanged to the wrapped error callback and returns Unit, adapting the
 * callback to an untyped one-argument function.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarder12 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ThrowableForwarder12(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // A null error throws here, so the callback is never given null.
        Intrinsics.checkNotNullParameter(th, "it");
        $callback.invoke(th);
        return Unit.INSTANCE;
    }
}
