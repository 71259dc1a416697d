/*
 * Adapts a no-argument Kotlin function to the raw Function0 interface; invoke runs the wrapped
 * action once and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarderP1 extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionForwarderP1(Function0<Unit> function0) {
        // The arity of zero passed to the Kotlin Lambda base matches invoke taking no arguments.
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
