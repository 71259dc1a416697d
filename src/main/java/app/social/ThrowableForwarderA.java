/*
 * Adapts an error callback: invoke casts its argument to Throwable, throws on null, forwards it,
 * and returns Unit in place of the callback's own result.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderA extends Lambda implements Function1 {
    public final Function1 callback;

    public ThrowableForwarderA(Function1 onError) {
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
