package com.garrato.karaoke.presenter.impl;

import android.app.Activity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import app.view.NotificationSettingsView;

import app.util.ToastUtil;

/**
 * Callback that launches the billing flow for one SKU on the billing client. Any non-zero result
 * code ends in an error toast.
 */
public final class BuyIntentAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final SkuDetails skuDetails;
    public final BillingPresenterImpl presenter;
    public final Activity activity;

    public BuyIntentAction(Activity activity, SkuDetails skuDetails, BillingPresenterImpl billingPresenterImpl) {
        super(0);
        this.skuDetails = skuDetails;
        this.presenter = billingPresenterImpl;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        launchBillingFlow();
        return kotlin.Unit.INSTANCE;
    }

    public final void launchBillingFlow() {
        // The user id is sent as the obfuscated account id, so the purchase can be told apart
        // from one made by another account on this device.
        String userId = this.presenter.userSession.getUserId();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(this.skuDetails).setObfuscatedAccountId(userId).build();
        BillingClient billingClient = this.presenter.billingClient;
        // Without a client, the method throws a NullPointerException at throw null.
        if (billingClient == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        BillingResult billingResult = billingClient.launchBillingFlow(this.activity, flowParams);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient.launchBill\u2026low(activity, flowParams)");
        // Any non-zero code, including billing unavailable, is shown as an error toast.
        int resultCode = billingResult.getResponseCode();
        if (resultCode != 0) {
            NotificationSettingsView settingsView = ToastUtil.settings;
            ToastUtil.showErrorCode(resultCode);
        }
    }
}
