/*
 * Presents a no-argument done callback as an arity-zero Kotlin Lambda: invoke runs the callback
 * and hands back Unit each time.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionForwarderE extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public ActionForwarderE(Function0 doneCallback) {
        super(0);
        this.$callback = doneCallback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
