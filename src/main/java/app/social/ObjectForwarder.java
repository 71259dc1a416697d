/*
 * Passes any non-null value through to a stored Function1 without casting it, then returns Unit. A
 * null value throws before the callback is reached.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObjectForwarder extends Lambda implements Function1 {
    public final Function1<Object, Unit> callback;

    @Override
    public Object invoke(Object value)
    {
        Intrinsics.checkNotNullParameter(value, "it");
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }

    public ObjectForwarder(Function1 callback) {
        super(1);
        Function1 function = callback;
        this.callback = function;
    }
}
