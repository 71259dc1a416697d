package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each Throwable unchanged to the wrapped ErrorMessageCallback and returns Unit.INSTANCE, so it
 * fits any Throwable handler slot.
 */
public final class ErrorForwardAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ErrorForwardAdapter(Function1 errorMessageCallback) {
        super(1);
        this.callback = errorMessageCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
