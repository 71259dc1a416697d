package app.social;

import app.kotlin.Unit;
import qi.Function1;
import ri.Intrinsics;
import ri.Lambda;

/**
 * Passes each Throwable unchanged to the wrapped ErrorHandler and returns Unit.a to the caller.
 */
public final class ThrowableCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ThrowableCallbackAdapter(ErrorHandler errorHandler) {
        super(1);
        this.callback = errorHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.f(th, "it");
        this.callback.invoke(th);
        return Unit.a;
    }
}
