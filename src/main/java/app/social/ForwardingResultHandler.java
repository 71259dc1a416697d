/*
 * Forwards a loaded Wallet to the given BillingWalletRewardHandler and returns Unit; a null wallet
 * fails fast before the handler is reached.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.BillingWalletRewardHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Wallet;

public final class ForwardingResultHandler extends Lambda implements Function1 {
    public final WalletPresenter owner;
    public final Function1<Wallet, Unit> callback;

    public ForwardingResultHandler(WalletPresenter owner,
            BillingWalletRewardHandler callback) {
        super(1);
        this.owner = owner;
        // The handler is used through a Function1 cast, so a handler that is not a Function1
        // throws ClassCastException here.
        this.callback = (Function1) callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Wallet result = (Wallet) p1;
        Intrinsics.checkNotNullParameter(result, "result");
        this.callback.invoke(result);
        return Unit.INSTANCE;
    }
}
