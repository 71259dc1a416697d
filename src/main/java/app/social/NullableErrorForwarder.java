/*
 * Error forwarder whose callback may be null: invoke still throws for a null Throwable, then
 * passes it on only if a callback was given and otherwise drops it.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NullableErrorForwarder extends Lambda implements Function1 {
    public final Function1 callback;

    public NullableErrorForwarder(Function1 onError) {
        super(1);
        callback = onError;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable)o;
        Intrinsics.checkNotNullParameter(e, "e");
        Function1 it = callback;
        if (it != null) {
            it.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
