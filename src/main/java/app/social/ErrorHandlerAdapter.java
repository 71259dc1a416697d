/*
 * Error function that casts its argument to Throwable, fails on null through the Kotlin check,
 * forwards the error unchanged to the wrapped callback and returns Unit.INSTANCE.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ErrorHandlerAdapter(Function1 groupCallback) {
        super(1);
        this.callback = groupCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
