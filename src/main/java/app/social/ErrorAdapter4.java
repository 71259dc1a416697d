/*
 * Passes each non-null throwable on to the wrapped failure callback and returns Unit. A null
 * argument throws before the callback is reached.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAdapter4 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onError.invoke(it);
        return Unit.INSTANCE;
    }

    public ErrorAdapter4(Function1 loadFailure) {
        super(1);
        this.onError = loadFailure;
    }
}
