/*
 * Declares a view contract typed on SubscriptionCallback that exposes a PurchaseRecord getter, a
 * user id string and an entry taking an Activity with a billing library SkuDetails, plus the six
 * annotated lifecycle re-declarations; unlike several sibling views it has no nested static helper
 * class.
 */
package app.presenter;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

import app.callback2.SubscriptionCallback;
import app.model2.PurchaseRecord;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public interface BillingView extends BaseView2<SubscriptionCallback> {
    PurchaseRecord getPurchases();

    String getUserId();

    /**
     * The Activity arrives per call rather than being held by the view, so each caller chooses the
     * Activity that hosts the flow.
     */
    void launchPurchaseFlow(Activity activity, SkuDetails skuDetails);

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void create();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void resume();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void start();

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void stop();
}
