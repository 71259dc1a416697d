/*
 * Adapts a no-argument finish callback to Function0. Invoking the adapter runs the callback once
 * and returns Unit.INSTANCE.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionAdapter3 extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public ActionAdapter3(Function0 finishAction) {
        super(0);
        this.action = finishAction;
    }
}
