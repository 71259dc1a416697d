package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each Throwable unchanged to the wrapped ErrorHandler and returns Unit.INSTANCE to the caller.
 */
public final class ThrowableCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ThrowableCallbackAdapter(Function1 errorHandler) {
        super(1);
        this.callback = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
