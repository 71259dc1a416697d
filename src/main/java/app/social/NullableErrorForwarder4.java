/*
 * Forwards each Throwable to the wrapped error handler when one was given. A null handler is
 * allowed and the error is then dropped, whereas the other error forwarders call their callback
 * without a check.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullableErrorForwarder4 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> callback;

    public NullableErrorForwarder4(Function1<Throwable, Unit> errorHandler) {
        super(1);
        this.callback = errorHandler;
    }

    @Override
    public Unit invoke(Throwable e) {
        Function1<Throwable, Unit> function = this.callback;
        if (function != null) {
            function.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
