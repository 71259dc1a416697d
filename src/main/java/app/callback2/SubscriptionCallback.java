package app.callback2;

import app.kotlin.Pair2;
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
    
    void onSubscriptionStarted();
    void onSubscriptionChecked();
    void onSubscriptionFailed();
    /**
     * SkuDetails comes from the Google Play Billing library and is paired with each StorePack.
     */
    void onPacksLoaded(ArrayList<Pair2<StorePack, SkuDetails>> pairList);
    void onUnsubscribed();
    void onTrialChanged(long timeMillis, boolean isValid);
}
