/*
 * Adapts an error callback to a Function1 over Throwable: invoke rejects a null error, passes the
 * error on unchanged and returns Unit. The unchecked cast in the constructor only drops the
 * wildcard, and the same callback object is stored.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorForwarder7 extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @SuppressWarnings("unchecked")
    public ErrorForwarder7(Function1<? super Throwable, Unit> onError) {
        super(1);
        this.onError = (Function1<Throwable, Unit>) onError;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable throwable) {
        Throwable error = throwable;
        Intrinsics.checkNotNullParameter(error, "it");
        this.onError.invoke(error);
        return Unit.INSTANCE;
    }
}
