/*
 * Exposes a ThrowableCallback as an arity-one Kotlin Lambda; the field assignment requires
 * ThrowableCallback to be a Function1 over Throwable returning Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableForwarder10 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> $callback;

    public ThrowableForwarder10(ThrowableCallback throwableCallback) {
        super(1);
        this.$callback = throwableCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null Throwable is rejected here, before the callback runs.
        Intrinsics.checkNotNullParameter(th, "it");
        this.$callback.invoke(th);
        return Unit.INSTANCE;
    }
}
