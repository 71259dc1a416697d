/*
 * Adapts a no-argument action to the raw Function0 interface; invoke runs the action once and
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitActionAdapter extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public UnitActionAdapter(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
