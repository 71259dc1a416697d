package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards the Throwable to the wrapped SuccessCallback, which is held here as a Throwable
 * callback; returns Unit.INSTANCE.
 */
public final class ThrowableForwardAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ThrowableForwardAdapter(Function1 successCallback) {
        super(1);
        this.callback = successCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "e");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
