/*
 * Adapts a no-argument refresh callback into an arity-zero Kotlin Lambda: each invoke runs the
 * wrapped callback once and then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarder extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public ActionForwarder(Function0 refreshCallback) {
        super(0);
        this.$callback = refreshCallback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
