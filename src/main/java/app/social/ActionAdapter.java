package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a CompletionCallback to a no-argument function that always returns Unit.INSTANCE.
 */
public final class ActionAdapter extends Lambda implements Function0 {
    public final Function0<Unit> action;

    public ActionAdapter(Function0 completionCallback) {
        super(0);
        this.action = completionCallback;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
