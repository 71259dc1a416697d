/*
 * Passes each received Throwable straight to the stored error sink and returns Unit, rejecting a
 * null error before the sink runs. The sink is stored untyped, so nothing checks its argument type
 * at construction.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorRelayBridge extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    public ErrorRelayBridge(Function1 errorSink) {
        super(1);
        this.onError = errorSink;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
