/*
 * Adapts a no-argument action to a Function0 that runs the action once per call and always answers
 * Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoArgForwarderC extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public NoArgForwarderC(Function0 function0) {
        super(0);
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // If the action is null, this call throws.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
