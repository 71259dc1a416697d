/*
 * Lets an IAPGiftGivingErrorHandler act as a Function1 over Throwable; the constructor casts the
 * handler, so one that is not a Function1 fails there, and invoke rejects a null throwable before
 * forwarding it.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.IAPGiftGivingErrorHandler;

public final class ErrorCallbackRelay extends Lambda implements Function1 {
    public final Function1 callback;

    public ErrorCallbackRelay(IAPGiftGivingErrorHandler onError) {
        super(1);
        callback = (Function1)onError;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
