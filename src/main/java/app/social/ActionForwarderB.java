/*
 * Wraps a no-argument completion callback as an arity-zero Kotlin Lambda; invoke calls it once per
 * invocation and always answers Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarderB extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public ActionForwarderB(Function0 completeCallback) {
        super(0);
        this.$callback = completeCallback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
