/*
 * Lets an ErrorLogHandler act as a Function1 over Throwable; the constructor casts it, so a
 * handler that is not a Function1 fails there, and invoke rejects null before forwarding.
 */
package app.social;

import gift.ErrorLogHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderE2 extends Lambda implements Function1 {
    public final Function1 callback;

    public ThrowableForwarderE2(ErrorLogHandler onError) {
        super(1);
        callback = (Function1)onError;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
