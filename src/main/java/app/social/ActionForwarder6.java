/*
 * Adapts a no-argument callback to the Kotlin Function0 shape: each call to invoke runs the
 * wrapped action once and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarder6 extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public ActionForwarder6(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
