/*
 * Passes a throwable unchanged to the wrapped Function1 callback and returns Unit. A null
 * throwable throws NullPointerException before the callback runs.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackForwarderD extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

    public final Function1<Throwable, kotlin.Unit> callback;


    public ErrorCallbackForwarderD(Function1 callback) {
        // Arity 1; a null callback is not rejected here and fails only when invoke is called.
        super(1);
        this.callback = callback;
    }

    @Override
    public final kotlin.Unit invoke(Throwable it) {
        Throwable it1 = it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it1, "it");
        callback.invoke(it1);
        return kotlin.Unit.INSTANCE;
    }

}
