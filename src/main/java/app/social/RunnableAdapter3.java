/*
 * Forwards each invocation once to the stored no-argument callback and returns Unit, keeping no
 * state beyond that callback.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableAdapter3 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public RunnableAdapter3(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
