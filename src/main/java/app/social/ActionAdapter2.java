/*
 * Wraps a no-argument callback as a Kotlin Lambda of arity zero. Invoking it runs the callback
 * once and returns Unit, dropping whatever the callback itself returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionAdapter2 extends Lambda implements Function0 {
    public final Function0<Unit> action;

    @Override
    public Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionAdapter2(Function0 action) {
        super(0);
        Function0 actionFunction = action;
        this.action = actionFunction;
    }
}
