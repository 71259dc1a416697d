/*
 * Passes a non-null Throwable on to the stored onError function and returns Unit. A null argument
 * throws at the check, before onError runs.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1 onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        onError.invoke(it);
        return Unit.INSTANCE;
    }

    public CancelErrorHandler(Function1 onError) {
        // Arity 1 given to Lambda matches the single Throwable parameter that invoke takes.
        super(1);
        this.onError = onError;
    }
}
