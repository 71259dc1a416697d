package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lets an ErrorCallback be passed where a one-argument Throwable function is expected; always
 * returns Unit.INSTANCE.
 */
public final class ErrorCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ErrorCallbackAdapter(Function1 errorCallback) {
        super(1);
        this.callback = errorCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
