package app.callback2;

import app.model2.StorePack;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * SubscriptionCallback - Store Pack Interface
 * 
 * FEATURES:
 * - Pack loading
 * - Subscription states
 * - Trial management
 * - Product details
 */
public interface SubscriptionCallback extends ContextHolder {
    
    /** Shows the reminder dialog for a pending purchase. */
    void showLoading();
    /** Dismisses the pending purchase's reminder dialog. */
    void showPurchaseError();
    /** Dismisses the progress dialog once the backend has answered. */
    void showPurchaseSuccess();
    /**
     * SkuDetails comes from the Google Play Billing library and is paired with each StorePack.
     */
    void showActivePacks(ArrayList<fi.e_2<StorePack, SkuDetails>> activePacks);
    /** Shows the progress dialog while a purchase is handed to the backend. */
    void reloadPacks();
    void setCoinBalance(long balance, boolean animate);
}
