/*
 * Passes a no-argument call straight to the wrapped Function0 and returns Unit; an exception from
 * the callback propagates to the caller.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableAdapter2 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public RunnableAdapter2(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
