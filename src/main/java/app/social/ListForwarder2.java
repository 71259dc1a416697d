/*
 * Casts its argument to a List, throws if it is null, passes the list to the wrapped callback and
 * returns Unit whatever that callback returns.
 */
package app.social;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListForwarder2 extends Lambda implements Function1 {
    public final Function1 callback;

    public ListForwarder2(Function1 onError) {
        super(1);
        callback = onError;
    }

    @Override
    public final Object invoke(Object o) {
        List it = (List)o;
        Intrinsics.checkNotNullParameter(it, "it");
        callback.invoke(it);
        return Unit.INSTANCE;
    }
}
