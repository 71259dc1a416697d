/*
 * Relays the Throwable given to invoke into onError after casting it and rejecting null, and
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback7 extends Lambda implements Function1 {

    public final Function1<Throwable, Unit> onError;

    @Override
    public final Object invoke(Object it) {
        Throwable e1 = (Throwable) it;
        Intrinsics.checkNotNullParameter(e1, "it");
        onError.invoke(e1);
        return Unit.INSTANCE;
    }

    /**
     * Takes a raw Function1 and stores it as a Throwable handler.
     */
    public ErrorCallback7(Function1 onError) {
        super(1);
        this.onError = onError;
    }
}
