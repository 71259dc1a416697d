/*
 * Relays a Throwable to the wrapped callback after a null check that throws on null, and returns
 * Unit rather than the callback's result.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderF2 extends Lambda implements Function1 {
    public final Function1 callback;

    public ThrowableForwarderF2(Function1 onError) {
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
