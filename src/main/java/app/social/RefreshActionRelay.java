/*
 * Wraps a no-argument action as a Function0: each invoke runs the stored action once and returns
 * Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshActionRelay extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    public RefreshActionRelay(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Unit invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
