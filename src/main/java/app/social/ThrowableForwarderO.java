/*
 * Hands each received Throwable to the wrapped error callback once it passes the not-null check,
 * as an arity-one Kotlin Lambda.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderO extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ThrowableForwarderO(Function1 errorCallback) {
        super(1);
        this.$callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.$callback.invoke(th);
        return Unit.INSTANCE;
    }
}
