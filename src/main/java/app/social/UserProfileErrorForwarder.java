/*
 * Adapts a wildcard-typed error callback to a raw Function1, used when loadProfileStats fetches
 * another user's profile.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards an error from loading another user's profile to the wrapped callback.
 */
public final class UserProfileErrorForwarder extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public UserProfileErrorForwarder(Function1<? super Throwable, Unit> callback) {
        super(1);
        // Unchecked cast that only narrows the generic type; erased generics mean no runtime
        // check.
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.callback.invoke(th);
        return Unit.INSTANCE;
    }
}
