/*
 * Wraps a callback taking a Throwable as an arity-one Kotlin Lambda: invoke casts the argument,
 * rejects null, calls the callback and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderB extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ThrowableForwarderB(Function1 valueCallback) {
        super(1);
        this.$callback = valueCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.$callback.invoke(th);
        return Unit.INSTANCE;
    }
}
