/*
 * Wraps a no-argument action so it can be passed where a raw Function0 is expected; each invoke
 * runs it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarderP2 extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionForwarderP2(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
