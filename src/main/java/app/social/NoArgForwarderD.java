/*
 * Each invoke runs the stored no-argument action once; whatever the action yields is replaced by
 * Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoArgForwarderD extends Lambda implements Function0 {
    public final Function0<Unit> $action;

    public NoArgForwarderD(Function0 function0) {
        super(0);
        this.$action = function0;
    }

    @Override
    public final Object invoke() {
        // The action is not null-checked, so a null one throws here.
        this.$action.invoke();
        return Unit.INSTANCE;
    }
}
