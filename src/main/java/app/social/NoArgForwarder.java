/*
 * Wraps a no-argument action so that invoking this function runs the action once and returns Unit,
 * whatever the action returns.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoArgForwarder extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public NoArgForwarder(Function0 function0) {
        super(0);
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // No guard here: a null action throws on this call.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
