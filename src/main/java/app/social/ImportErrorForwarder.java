/*
 * Passes each received Throwable unchanged to the wrapped callback and returns Unit. A null
 * throwable stops at the parameter check with a NullPointerException, so the callback always gets
 * a non-null error.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class ImportErrorForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        Throwable it2 = (Throwable) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        this.callback.invoke(it2);
        return kotlin.Unit.INSTANCE;
    }

    public ImportErrorForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) callback;
    }
}
