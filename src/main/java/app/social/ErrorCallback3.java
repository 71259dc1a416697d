/*
 * Forwards a Throwable from a one-argument lambda call to the wrapped onError handler, after
 * casting it and rejecting null, then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback3 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Object invoke(Object it) {
        Throwable e = (Throwable) it;
        // A null error throws here, so onError never receives null.
        Intrinsics.checkNotNullParameter(e, "it");
        onError.invoke(e);
        return Unit.INSTANCE;
    }

    public ErrorCallback3(Function1<Throwable, Unit> onError) {
        super(1);
        this.onError = onError;
    }
}
