/*
 * Holds a no-argument callback and exposes it as an arity-zero Kotlin Lambda; invoke calls it
 * once, then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarderD extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public ActionForwarderD(Function0 valueCallback) {
        super(0);
        this.$callback = valueCallback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
