/*
 * Declares the billing screen's view callbacks: service connect and disconnect events, readiness
 * and loading flags, and beat info delivery. Query, purchase, consume, load and UI failures each
 * have a separate error method.
 */
package app.callback2;

import app.model2.LocalBeatInfo;

/**
 * BillingCallback - Billing Interface
 * 
 * FEATURES:
 * - Billing service connection
 * - Purchase processing
 * - Beat purchase tracking
 */
public interface BillingCallback extends ContextHolder {
    
    void onQueryFailed(Throwable t);
    void onConnected();
    void setBillingReady(boolean isReady);
    void onDisconnected();
    void onBeatInfoLoaded(LocalBeatInfo beatInfo);
    void setLoading(boolean isLoading);
    void onPurchaseError(Throwable t);
    void onConsumeFailed(Throwable t);

    void showLoading(boolean flag);

    void showError(Throwable error);

    void showProgress(boolean flag);

    void showBeat(LocalBeatInfo localBeatInfo);

    /**
     * hideLoading takes no flag, while showLoading and setLoading each take a boolean.
     */
    void hideLoading();

    void showLoadError(Throwable error);

    void showUiError(Throwable error);
}
