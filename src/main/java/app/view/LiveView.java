/*
 * Authenticated view for coin purchases, the wallet and history. loadCoinPacks, retryPurchase and
 * handlePurchase use dedicated handler types, with the result handler first and the fallback
 * second. loadWallet keeps that order with typed Function1s that carry a list of Wallet.Reward2 or
 * a Throwable. getPurchaseDetail instead takes raw Function1s with the error first.
 */
package app.view;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.CoinPacksHandler;
import java.util.ArrayList;

import app.model2.Receipt;
import app.model2.Wallet;
import com.garrato.karaoke.presenter.impl.BillingConnectionErrorHandler;
import com.garrato.karaoke.presenter.impl.BillingWalletRewardHandler;
import presenter.callbacks.BillingErrorHandler;
import presenter.callbacks.BillingErrorIgnorer;
import presenter.callbacks.BillingPurchaseHandler;

/**
 * Billing flows are split across loadCoinPacks, handlePurchase, retryPurchase and getPurchaseDetail,
 * each with its own handler pair.
 */
public interface LiveView extends AuthenticatedView {
    void loadCoinPacks(CoinPacksHandler onLoaded, BillingErrorIgnorer fallback);

    /**
     * gateWay and reference come in the same order that getPurchaseDetail takes them.
     */
    void retryPurchase(String gateWay, String reference, BillingWalletRewardHandler onRetried, BillingConnectionErrorHandler fallback);

    /**
     * The error callback here is a Function2, while loadMoreHistory flips this: its success
     * callback is the Function2.
     */
    void loadHistoryByType(int type, Function2 onError, Function1 successCallback);

    void loadWallet(kotlin.jvm.functions.Function1<? super ArrayList<Wallet.Reward2>, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> fallback);

    void loadMoreHistory(Function1 onError, Function2 successCallback);

    void handlePurchase(Receipt receipt, BillingPurchaseHandler onHandled, BillingErrorHandler fallback);

    /**
     * hasHistory is a plain boolean query with no callback.
     */
    boolean hasHistory();

    void getPurchaseDetail(String gateway, String reference, Function1 showError, Function1 onSuccess);
}
