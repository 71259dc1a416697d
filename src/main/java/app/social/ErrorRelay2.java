/*
 * A one-argument error callback that rejects a null Throwable through Kotlin's parameter check and
 * otherwise forwards the same object to $onError, then returns Unit.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorRelay2 extends Lambda implements Function1 {
    public ErrorRelay2(Function1 $onError) {
        super(1);
        this.$onError = $onError;
    }

    @Override public final Object invoke(Object o) {
        Throwable it = (Throwable) o;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onError.invoke(it);
        return Unit.INSTANCE;
    }

    public final Function1<Throwable, Unit> $onError;
}
