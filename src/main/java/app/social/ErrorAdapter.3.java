/*
 * Wraps a Throwable callback as an untyped Function1 for the search in TopDuetLoader: the argument
 * is cast, checked and forwarded, and Unit is returned.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorAdapter extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> callback;

    public ErrorAdapter(Function1<? super Throwable, Unit> callback) {
        super(1);
        this.callback = (Function1<Throwable, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null argument throws before the callback runs.
        Intrinsics.checkNotNullParameter(throwable, "it");
        callback.invoke(throwable);
        return Unit.INSTANCE;
    }
}
