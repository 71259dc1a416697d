/*
 * Adapts a Throwable handler to the raw Function1 interface: invoke casts its argument to
 * Throwable, checks it for null, hands it to the handler and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> errorHandler;

    public DefaultErrorAdapter(Function1<Throwable, Unit> function1) {
        super(1);
        this.errorHandler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null argument throws here, so the handler is never called with null.
        Intrinsics.checkNotNullParameter(throwable, "e");
        this.errorHandler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
