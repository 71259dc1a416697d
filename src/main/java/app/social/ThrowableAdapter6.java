/*
 * Wraps a Throwable callback as an untyped Function1: the argument is cast to Throwable, passed on
 * unchanged, and Unit returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableAdapter6 extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ThrowableAdapter6(Function1<? super Throwable, Unit> callback) {
        super(1);
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null throwable throws here instead of reaching the callback.
        Intrinsics.checkNotNullParameter(throwable, "it");
        callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
