/*
 * Bridges a Throwable-taking handler to the untyped Function1 interface by casting, null-checking
 * and forwarding each argument, then returning Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwarderH2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> errorHandler;

    public ErrorForwarderH2(Function1<Throwable, Unit> function1) {
        super(1);
        this.errorHandler = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // If the argument is null this throws and the handler is skipped.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.errorHandler.invoke(throwable);
        return Unit.INSTANCE;
    }
}
