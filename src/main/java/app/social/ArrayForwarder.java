/*
 * Adapts a CoinPacksHandler into a one-argument Kotlin function that hands each StorePack array
 * straight to it. The constructor casts the handler to Function1, so a handler that is not one
 * fails with ClassCastException.
 */
package app.social;

import app.model2.StorePack;
import presenter.callbacks.CoinPacksHandler;

public final class ArrayForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<StorePack[], kotlin.Unit> callback;

    @Override
    public final Object invoke(Object result) {
        // A null result passes this cast, then the check below rejects it with a
        // NullPointerException before the handler runs.
        StorePack[] result2 = (StorePack[]) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        this.callback.invoke(result2);
        return kotlin.Unit.INSTANCE;
    }

    public ArrayForwarder(CoinPacksHandler callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<StorePack[], kotlin.Unit>) callback;
    }
}
