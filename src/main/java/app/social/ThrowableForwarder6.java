/*
 * Passes a non-null Throwable to the wrapped error callback and returns Unit, so it can serve as a
 * Function1 error handler.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarder6 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ThrowableForwarder6(Function1<Throwable, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        // A null error throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(e, "it");
        this.callback.invoke(e);
        return Unit.INSTANCE;
    }
}
