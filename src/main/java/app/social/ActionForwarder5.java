/*
 * Holds one no-argument callback and runs it each time this Lambda is invoked. It then returns
 * Unit, so a caller expecting a Function0 result always gets the same value.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs an ActionHandler2 as a Function0.
 */
public final class ActionForwarder5 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public ActionForwarder5(Function0 callback) {
        super(0);
        Function0 actionFunction = callback;
        this.callback = actionFunction;
    }
}
