/*
 * Relays each error straight through: the Throwable argument is null-checked, passed as it is to
 * $onError, and the call always ends by returning Unit.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorPassthrough extends Lambda implements Function1 {
    public ErrorPassthrough(Function1 $onError) {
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
