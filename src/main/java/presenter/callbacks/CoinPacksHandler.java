/*
 * Acts as a one-argument Kotlin function that receives the store's coin packs and hands them, with
 * the billing presenter, to a coroutine on the IO dispatcher.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;
import app.model2.StorePack;

public final class CoinPacksHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final BillingPresenterImpl presenter;

    public CoinPacksHandler(BillingPresenterImpl impl) {
        // Arity 1 matches Function1, since invoke takes a single argument.
        super(1);
        this.presenter = impl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a StorePack array; anything else fails here with a
        // ClassCastException, and null fails the check below.
        StorePack[] storePacks = (StorePack[]) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storePacks, "it");
        // The packs go to billingSetupCoroutine, launched in the background; the handler returns
        // right after that call.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> BillingSetupCoroutineKt.billingSetupCoroutine(this.presenter, storePacks, cont));
        return kotlin.Unit.INSTANCE;
    }
}
