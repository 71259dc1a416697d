/*
 * Hands a Wallet result to the callback after null-checking both the result and the owning
 * WalletPresenter.
 */
package app.social;

import app.model2.Wallet;
import kotlin.jvm.functions.Function1;

public final class ResponseForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WalletPresenter owner;
    public final Function1<Wallet, kotlin.Unit> callback;

    @Override
    public final Object invoke(Object result) {
        Wallet result2 = (Wallet) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        // getClass() has no effect here except to throw a NullPointerException when owner is null,
        // which stops the callback from running.
        this.owner.getClass();
        this.callback.invoke(result2);
        return kotlin.Unit.INSTANCE;
    }

    public ResponseForwarder(WalletPresenter owner, Function1 callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }
}
