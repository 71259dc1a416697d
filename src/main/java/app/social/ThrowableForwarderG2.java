/*
 * Wraps an error callback so invoke casts to Throwable, throws for null, forwards the error once,
 * and returns Unit regardless of the callback.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderG2 extends Lambda implements Function1 {
    public final Function1 callback;

    public ThrowableForwarderG2(Function1 onError) {
        super(1);
        callback = onError;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
