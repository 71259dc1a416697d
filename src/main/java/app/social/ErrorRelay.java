/*
 * Wraps an untyped Function1 as an error callback so it fits where a Function1 over Throwable is
 * expected. invoke rejects a null Throwable, hands the error to the wrapped function and returns
 * Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorRelay extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    public ErrorRelay(Function1 noThrowableCallback) {
        super(1);
        this.onError = noThrowableCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
