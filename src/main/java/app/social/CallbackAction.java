/*
 * Wraps a no-argument action as a Kotlin Function0 and runs it on each invoke, returning Unit; a
 * null action throws when invoked.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public CallbackAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
