package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each result on to the wrapped callback unchanged. A null result fails the check first.
 */
public final class NotificationResultForwarder extends Lambda implements Function1 {
    public final Function1<Object, Unit> $callback;

    public NotificationResultForwarder(Function1 callback) {
        super(1);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        this.$callback.invoke(obj);
        return Unit.INSTANCE;
    }
}
