package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each error to the wrapped callback. A null Throwable fails the check before the call.
 */
public final class ErrorCallbackAdapter2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ErrorCallbackAdapter2(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it);
        return Unit.INSTANCE;
    }
}
