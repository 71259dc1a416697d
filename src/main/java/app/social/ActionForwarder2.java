/*
 * Wraps a zero-argument callback as a Function0: invoke runs it, throws away whatever it returns,
 * and returns Unit instead.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Unit forwarder
public final class ActionForwarder2 extends Lambda implements Function0 {
    public final Function0 callback;

    public ActionForwarder2(Function0 onAction) {
        super(0);
        callback = onAction;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
