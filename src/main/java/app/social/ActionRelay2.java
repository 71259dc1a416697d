/*
 * Wraps a no-argument callback as a Function0 whose invoke runs the stored callback once and then
 * returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionRelay2 extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public ActionRelay2(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }


    @Override
    public final Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
