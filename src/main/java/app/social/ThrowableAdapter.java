/*
 * Lets a Throwable handler be used as a raw Function1: each call casts the argument, checks it for
 * null, forwards it and returns Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ThrowableAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ThrowableAdapter(Function1<Throwable, Unit> function1) {
        super(1);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Null is rejected here, before the callback is reached.
        Intrinsics.checkNotNullParameter(throwable, "it");
        this.callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
