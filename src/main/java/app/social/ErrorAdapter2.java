/*
 * Wraps a Throwable callback as an untyped Function1 for the search in TopTrendingLoader, casting
 * the argument, checking it and forwarding it before returning Unit.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAdapter2 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ErrorAdapter2(Function1<? super Throwable, Unit> callback) {
        super(1);
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Null input throws, so the callback only ever sees a real Throwable.
        Intrinsics.checkNotNullParameter(throwable, "it");
        callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
