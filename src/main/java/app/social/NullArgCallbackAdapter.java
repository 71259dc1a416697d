/*
 * Zero-argument function that calls the wrapped Throwable callback with null and returns
 * Unit.INSTANCE. This lets that callback run where a no-argument action is expected, but the
 * callback must accept a null argument.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullArgCallbackAdapter extends Lambda implements Function0 {
    public final Function1<Throwable, Unit> callback;

    public NullArgCallbackAdapter(Function1 errorCallback) {
        super(0);
        this.callback = errorCallback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
