/*
 * Adapts a zero-argument callback to Function0: each invoke calls it once, drops its result, and
 * returns Unit in its place.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Unit forwarder
public final class ActionForwarderA extends Lambda implements Function0 {
    public final Function0 callback;

    public ActionForwarderA(Function0 onAction) {
        super(0);
        callback = onAction;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
