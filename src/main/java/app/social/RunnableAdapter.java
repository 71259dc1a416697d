/*
 * Wraps a no-argument Unit callback as a separate Function0 that simply runs it and returns Unit,
 * holding no other state.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RunnableAdapter extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public RunnableAdapter(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
