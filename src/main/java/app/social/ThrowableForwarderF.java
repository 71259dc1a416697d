/*
 * Passes a Throwable to the wrapped callback through an arity-one Kotlin Lambda; its not-null
 * check names the parameter e in the error message.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarderF extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ThrowableForwarderF(Function1 successCallback) {
        super(1);
        this.$callback = successCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "e");
        this.$callback.invoke(th);
        return Unit.INSTANCE;
    }
}
