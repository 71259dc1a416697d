/*
 * Forwards a Throwable to a stored Function1 and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder23 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    @Override
    public Object invoke(Object value) {
        // The cast runs first, so a non-Throwable argument fails before the callback is reached.
        Throwable error = (Throwable)value;
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }

    public ErrorForwarder23(Function1 callback) {
        super(1);
        Function1 errorFunction = callback;
        this.callback = errorFunction;
    }
}
