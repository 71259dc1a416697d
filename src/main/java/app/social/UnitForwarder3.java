package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs a no-argument callback and returns Unit.INSTANCE, so it can be used as Function0.
 */
public final class UnitForwarder3 extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitForwarder3(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
