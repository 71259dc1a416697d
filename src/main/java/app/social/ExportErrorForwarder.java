/*
 * Forwards each exception unchanged to the wrapped callback and returns Unit. A null exception
 * fails the parameter check with a NullPointerException, so the callback only ever sees a non-null
 * error.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class ExportErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object e) {
        Throwable e2 = (Throwable) e;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e");
        this.callback.invoke(e2);
        return kotlin.Unit.INSTANCE;
    }

    public ExportErrorForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) callback;
    }
}
