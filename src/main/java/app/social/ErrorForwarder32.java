/*
 * Relays each Throwable as it is to the wrapped error callback and returns Unit; a null callback
 * throws when an error arrives.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder32 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    public ErrorForwarder32(Function1<Throwable, Unit> onError) {
        super(1);
        this.onError = onError;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        this.onError.invoke(throwable);
        return Unit.INSTANCE;
    }
}
