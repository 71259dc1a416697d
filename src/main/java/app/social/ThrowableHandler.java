/*
 * Relays a non-null Throwable to the wrapped onError callback and returns Unit; a null error fails
 * fast before onError is reached.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> onError;

    public ThrowableHandler(Function1 onError) {
        super(1);
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable it = (Throwable) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        this.onError.invoke(it);
        return Unit.INSTANCE;
    }
}
