/*
 * Adapts a Throwable callback to a raw Function1; invoke casts the argument to Throwable, forwards
 * it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a follow error to the wrapped callback.
 */
public final class FollowErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public FollowErrorForwarder(Function1<Throwable, Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-Throwable argument fails with ClassCastException before the callback runs.
        Throwable th = (Throwable) obj;
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
