/*
 * Wraps a zero-argument callback as a Function0 whose invoke runs that callback, ignores its
 * return value, and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Unit forwarder
public final class ActionForwarderB2 extends Lambda implements Function0 {
    public final Function0 callback;

    public ActionForwarderB2(Function0 onAction) {
        super(0);
        callback = onAction;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
