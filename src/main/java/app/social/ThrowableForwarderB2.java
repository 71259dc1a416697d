/*
 * Forwards each non-null Throwable to the stored callback and returns Unit; a null argument throws
 * first, so the callback never sees null from here.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderB2 extends Lambda implements Function1 {
    public final Function1 callback;

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }

    public ThrowableForwarderB2(Function1 onError) {
        super(1);
        callback = onError;
    }
}
