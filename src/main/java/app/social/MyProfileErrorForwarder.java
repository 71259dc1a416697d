/*
 * Adapts a wildcard-typed error callback to a raw Function1 that casts its argument to Throwable
 * and forwards it.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards an error from loading the own profile to the wrapped callback.
 */
public final class MyProfileErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public MyProfileErrorForwarder(Function1<? super Throwable, Unit> callback) {
        super(1);
        // The unchecked cast only narrows the generic type; generics are erased, so nothing is
        // checked at runtime.
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
