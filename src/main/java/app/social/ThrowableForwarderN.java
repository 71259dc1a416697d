/*
 * Wraps a callback over Throwable as an arity-one Kotlin Lambda that forwards each non-null error
 * and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderN extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ThrowableForwarderN(Function1 successCallback) {
        super(1);
        this.$callback = successCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.$callback.invoke(th);
        return Unit.INSTANCE;
    }
}
