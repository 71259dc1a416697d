/*
 * Relays a throwable to the stored one-argument callback and returns Unit. A null throwable is
 * refused with NullPointerException before anything is forwarded.
 */
package app.social;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackForwarderE extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {

    public final Function1<Throwable, kotlin.Unit> callback;


    public ErrorCallbackForwarderE(Function1 callback) {
        // Arity 1 for the single Throwable argument; the callback is kept exactly as passed.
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
