package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped callback once the request completes and returns Unit.
 */
public final class CompletionForwarder extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public CompletionForwarder(Function0 callback) {
        super(0);
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
