package app.view;

import java.util.ArrayList;

import app.model2.Receipt;
import app.model2.Wallet;
import com.garrato.karaoke.presenter.impl.BillingConnectionErrorHandler;
import com.garrato.karaoke.presenter.impl.BillingWalletRewardHandler;
import presenter.callbacks.BillingErrorHandler;
import presenter.callbacks.BillingObserver.BillingErrorIgnorer;
import presenter.callbacks.BillingObserver.BillingPurchaseHandler;
import presenter.callbacks.ReceiptHandler;

/**
 * Billing flows are split across observeBilling, reconnectBilling and verifyReceipt, each with its
 * own handler pair.
 */
public interface LiveView extends AuthenticatedView {
    /**
     * Here onSuccess comes before onError, unlike loadDetails-style methods elsewhere.
     */
    void loadRewards(qi.l_2<? super ArrayList<Wallet.Reward2>, kotlin.Unit> onSuccess, qi.l_2<? super Throwable, kotlin.Unit> onError);

    void bindWallet(String title, String name, BillingWalletRewardHandler billingWalletRewardHandler, BillingConnectionErrorHandler connectionErrorHandler);

    void consumePurchase(int quantity, ResultCallback onResult, SuccessCallback onSuccess);

    void observeBilling(BillingPurchaseHandler handler, BillingErrorIgnorer errorIgnorer);

    /**
     * onError comes before onList here, so watch the order when passing lambdas.
     */
    void reconnectBilling(ErrorCallback onError, ListCallback onList);

    /**
     * time and source are both Strings, so swapping them still compiles.
     */
    void purchase(String time, String source, ErrorCallback onError, FailureCallback onFailure);

    /**
     * isBillingReady is a plain boolean query with no callback.
     */
    boolean isBillingReady();

    void verifyReceipt(Receipt receipt, ReceiptHandler handler, BillingErrorHandler errorHandler);
}
