/*
 * Exposes a throwable listener as an arity-one Kotlin Lambda, so each received Throwable, once
 * checked non-null, reaches the listener unchanged.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderK extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ThrowableForwarderK(Function1 throwableListener) {
        super(1);
        this.$callback = throwableListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.$callback.invoke(th);
        return Unit.INSTANCE;
    }
}
