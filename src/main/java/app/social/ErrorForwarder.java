/*
 * Forwards a non-null Throwable to the wrapped one-argument callback and returns Unit, dropping
 * the callback's result; a null argument throws before the callback is reached.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public ErrorForwarder(Function1 onError) {
        super(1);
        callback = onError;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable)o;
        Intrinsics.checkNotNullParameter(e, "e");
        callback.invoke(e);
        return Unit.INSTANCE;
    }
}
