/*
 * Error wrapper whose constructor takes a callback typed over any supertype of Throwable, stored
 * as a raw Function1.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder43 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    @Override
    public Object invoke(Object value) {
        Throwable error = (Throwable)value;
        // Null is rejected before forwarding, so the callback only ever receives a real Throwable.
        Intrinsics.checkNotNullParameter(error, "it");
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }

    public ErrorForwarder43(Function1<? super Throwable, Unit> onError) {
        super(1);
        Function1 errorFunction = onError;
        this.callback = errorFunction;
    }
}
