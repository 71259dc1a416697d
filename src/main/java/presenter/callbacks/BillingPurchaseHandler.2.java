package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;
import app.model2.StorePack;

public final class BillingPurchaseHandler extends ri.j_2 implements kotlin.jvm.functions.Function1 {
    public final BillingPresenterImpl presenter;

    public BillingPurchaseHandler(BillingPresenterImpl impl) {
        super(1);
        this.presenter = impl;
    }

    @Override
    public final Object invoke(Object obj) {
        StorePack[] storePacks = (StorePack[]) obj;
        ri.i_2.f(storePacks, "it");
        // The packs go to a new BillingStorePacksTask passed to kd.c_2.d; the handler returns
        // right after that call.
        kd.c_2.d(zi.q0_2.a, zi.h0_2.b, new BillingStorePacksTask(this.presenter, storePacks, null), 2);
        return kotlin.Unit.INSTANCE;
    }
}
