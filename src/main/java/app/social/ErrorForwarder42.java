/*
 * Forwards each Throwable to the wrapped error callback. The constructor takes a callback declared
 * on any supertype of Throwable and narrows it with an unchecked cast; CommentApiAdapter uses it
 * on the unblock error path.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder42 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @SuppressWarnings("unchecked")
    public ErrorForwarder42(Function1<? super Throwable, Unit> onError) {
        super(1);
        this.onError = (Function1<Throwable, Unit>) onError;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        this.onError.invoke(throwable);
        return Unit.INSTANCE;
    }
}
