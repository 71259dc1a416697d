/*
 * Billing client state listener that, on the first setup ending with response code 0, asks the
 * presenter's live view to load coin packs and then sets the presenter's initialized flag so that
 * later setups skip the load.
 */
package presenter.callbacks;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;

public final class BillingResultListener implements BillingClientStateListener {
    public final BillingPresenterImpl presenter;

    public BillingResultListener(BillingPresenterImpl impl) {
        this.presenter = impl;
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        ri.i_2.f(billingResult, "billingResult");
        // Products are queried only once, after a successful setup.
        if (billingResult.getResponseCode() == 0) {
            BillingPresenterImpl impl = this.presenter;
            if (!impl.initialized) {
                impl.liveView.loadCoinPacks(new CoinPacksHandler(impl), BillingErrorIgnorer.INSTANCE);
                // The flag is set once the load is requested, not when it finishes, so a load that
                // fails is not repeated by a later setup.
                this.presenter.initialized = true;
            }
        }
    }
}
