/*
 * Forwards a non-null error to an optional Throwable callback. When no callback was supplied, the
 * error is dropped.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullableErrorForwarder2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public NullableErrorForwarder2(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        // The error is checked first, so a null error throws even when there is no callback.
        Intrinsics.checkNotNullParameter(th, "e");
        Function1<Throwable, Unit> function1 = this.$callback;
        // A null callback means the error is silently ignored.
        if (function1 != null) {
            function1.invoke(th);
        }
        return Unit.INSTANCE;
    }
}
