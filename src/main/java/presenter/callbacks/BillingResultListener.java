package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;

public final class BillingResultListener implements b3.f_2 {
    public final BillingPresenterImpl presenter;

    public BillingResultListener(BillingPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(b3.h_2 billingResult) {
        ri.i_2.f(billingResult, "billingResult");
        // Products are queried only once, after a successful setup.
        if (billingResult.a == 0) {
            // Any non-zero response code is ignored and the flag stays unset, so a later
            // successful result can still run the query.
            BillingPresenterImpl impl = this.presenter;
            if (!impl.initialized) {
                impl.billingManager.queryProducts(new BillingPurchaseHandler(impl), BillingErrorIgnorer.INSTANCE);
                this.presenter.initialized = true;
            }
        }
    }
}
