/*
 * Turns a no-argument dismiss callback into an arity-zero Kotlin Lambda whose invoke simply runs
 * that callback and then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarderC extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public ActionForwarderC(Function0 dismissCallback) {
        super(0);
        this.$callback = dismissCallback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
