/*
 * Wraps a no-argument action as a Kotlin Function0. Invoking it runs the action, ignores whatever
 * the action returns, and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper2 extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    @Override
    public final Unit invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }

    public ActionWrapper2(Function0<Unit> action) {
        super(0);
        this.action = action;
    }
}
