/*
 * Unwraps a Boolean result and passes it to the wrapped callback, returning Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanForwarder extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    public BooleanForwarder(Function1<Boolean, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        Function1<Boolean, Unit> function1 = this.callback;
        // A null Boolean fails this check and never reaches the callback.
        Intrinsics.checkNotNullExpressionValue(value, "it");
        function1.invoke(value);
        return Unit.INSTANCE;
    }
}
