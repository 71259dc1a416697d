/*
 * Adapts a Throwable callback to a raw Function1: invoke casts its argument to Throwable, calls
 * the callback and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards each error to the wrapped callback.
 */
public final class ErrorCallback2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ErrorCallback2(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Throwable argument throws ClassCastException here, before the callback is reached.
        Throwable th = (Throwable) obj;
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
