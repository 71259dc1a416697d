/*
 * No-argument action that, when run through a(), asks the billing presenter to purchase the held
 * SKU from the held activity. The activity, SKU and presenter are fixed at construction, so each
 * instance starts one specific purchase.
 */
package com.garrato.karaoke.presenter.impl;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;

public final class LaunchPurchaseAction extends ri.j_2 implements qi.a_2 {
    public final BillingPresenterImpl presenter;
    public final Activity activity;
    public final SkuDetails skuDetails;

    public LaunchPurchaseAction(Activity activity, SkuDetails skuDetails, BillingPresenterImpl billingPresenterImpl) {
        super(0);
        this.presenter = billingPresenterImpl;
        this.activity = activity;
        this.skuDetails = skuDetails;
    }

    @Override
    public final Object a() {
        launch();
        return kotlin.Unit.INSTANCE;
    }

    public final void launch() {
        this.presenter.purchase(this.activity, this.skuDetails);
    }
}
