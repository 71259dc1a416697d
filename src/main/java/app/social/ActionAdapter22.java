/*
 * Wraps a no-argument callback as a Kotlin Function0 whose invoke runs the callback and then
 * returns Unit.INSTANCE itself.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionAdapter22 extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionAdapter22(Function0 completeAction) {
        super(0);
        this.action = completeAction;
    }
}
