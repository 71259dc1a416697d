/*
 * Hands a non-null Throwable to the captured one-argument callback and always returns Unit;
 * passing null throws before the callback is touched.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Throwable forwarder */
public final class ThrowableForwarderD2 extends Lambda implements Function1 {
    public final Function1 callback;

    public ThrowableForwarderD2(Function1 onError) {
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
