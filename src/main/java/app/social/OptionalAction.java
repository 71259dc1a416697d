package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped callback, if there is one, once the request completes.
 */
public final class OptionalAction extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public OptionalAction(Function0 callback) {
        super(0);
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        if (this.$callback != null) {
            this.$callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
