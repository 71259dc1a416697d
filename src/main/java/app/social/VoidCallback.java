/*
 * Adapts any Function0 to a Kotlin Lambda whose invoke runs it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the wrapped parameterless callback.
 */
public final class VoidCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public VoidCallback(Function0 action) {
        // Arity 0 matches the argument-free invoke.
        super(0);
        this.callback = action;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
