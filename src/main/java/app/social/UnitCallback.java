/*
 * Wraps a no-argument action so it can run as a lambda; invoke runs onComplete if it is present
 * and then returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallback extends Lambda implements Function0 {
    public final Function0<Unit> onComplete;

    @Override
    public final Object invoke() {
        Function0<Unit> onComplete = this.onComplete;
        // A null action makes invoke a no-op.
        if (onComplete != null) {
            onComplete.invoke();
        }
        return Unit.INSTANCE;
    }

    public UnitCallback(Function0 callback) {
        super(0);
        this.onComplete = callback;
    }
}
