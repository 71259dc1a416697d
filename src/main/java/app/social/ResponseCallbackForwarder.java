/*
 * Passes each Wallet result unchanged to the wrapped callback and returns Unit. A null wallet is
 * rejected with a NullPointerException at the parameter check, before the callback runs.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.Wallet;

public final class ResponseCallbackForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Wallet, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object it) {
        Wallet it2 = (Wallet) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
        this.callback.invoke(it2);
        return kotlin.Unit.INSTANCE;
    }

    public ResponseCallbackForwarder(Function1 callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Wallet, kotlin.Unit>) callback;
    }
}
