package com.garrato.karaoke.presenter.impl;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import b3.d0_2;
import b3.f0_2;
import b3.k0_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import app.view.NotificationSettingsView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ToastUtil;

/**
 * Callback that launches the buy intent for one SKU directly against the billing client. Any
 * non-zero result code ends in an error toast.
 */
public final class BuyIntentAction extends ri.j_2 implements qi.a_2 {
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
        b3.g_2 flowParams = new b3.g_2();
        ArrayList<SkuDetails> skuList = new ArrayList<>();
        skuList.add(this.skuDetails);
        // The user id becomes flowParams.b. It is sent as "accountId" when non-empty, and a
        // non-null id alone counts as an extra param.
        String userId = this.presenter.userSession.getUserId();
        // The list always holds exactly one entry here, so this check never throws. A null
        // skuDetails is rejected by the loop below.
        if (skuList.isEmpty()) {
            throw new IllegalArgumentException("SkuDetails must be provided.");
        }
        int size = skuList.size();
        int index = 0;
        for (int i = 0; i < size; i++) {
            if (((SkuDetails) skuList.get(i)) == null) {
                throw new IllegalArgumentException("SKU cannot be null.");
            }
        }
        // Reached only with more than one SKU. Every SKU must share the first one's type and
        // package name, but "play_pass_subs" on either side skips the comparison.
        if (skuList.size() > 1) {
            SkuDetails firstDetails = (SkuDetails) skuList.get(0);
            String type = firstDetails.b();
            int count = skuList.size();
            for (int i = 0; i < count; i++) {
                SkuDetails otherDetails = (SkuDetails) skuList.get(i);
                if (!(type.equals("play_pass_subs") || otherDetails.b().equals("play_pass_subs") || type.equals(otherDetails.b()))) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            String packageName = firstDetails.b.optString("packageName");
            count = skuList.size();
            for (int i = 0; i < count; i++) {
                SkuDetails otherDetails = (SkuDetails) skuList.get(i);
                if (!(type.equals("play_pass_subs") || otherDetails.b().equals("play_pass_subs") || packageName.equals(otherDetails.b.optString("packageName")))) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        // True when the first SKU carries a package name. This makes hasExtraParams true and can
        // select API version 15.
        flowParams.a = !((SkuDetails) skuList.get(0)).b.optString("packageName").isEmpty();
        flowParams.b = userId;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = skuList;
        flowParams.g = false;
        b3.b_2 billingClient = this.presenter.billingClient;
        // Without a client, the method never reaches the result handling. It either leaves from
        // the call below or throws a NullPointerException at throw null.
        if (billingClient == null) {
            ri.i_2.k("billingClient");
            throw null;
        }
        b3.h_2 billingResult;
        // a started purchase flow does not post its result to the client handler
        boolean postResult = true;
        // When q() is false, no intent is built. The result is b3.x_2.j, which is then posted and
        // shown like any other.
        if (billingClient.q()) {
            ArrayList skus = new ArrayList();
            skus.addAll(flowParams.f);
            SkuDetails firstSku = (SkuDetails) skus.get(0);
            String skuType = firstSku.b();
            // Subscription SKUs need billingClient.i. Without it, the result is b3.x_2.l.
            if (skuType.equals("subs") && !billingClient.i) {
                e9.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                billingResult = b3.x_2.l;
            } else {
                // Any of these makes the request need extra params, which in turn needs
                // billingClient.k.
                boolean hasExtraParams = flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a;
                if (!hasExtraParams || billingClient.k) {
                    // More than one SKU also needs billingClient.p.
                    if (skus.size() <= 1 || billingClient.p) {
                        String skuNames = "";
                        // Builds a comma-separated SKU list that is used only in log lines; for
                        // example, two SKUs give "A, B". StringBuilder capacities are only size
                        // hints.
                        while (index < skus.size()) {
                            skuNames = new StringBuilder(String.valueOf(skuNames).length() + 21).append(String.valueOf(skuNames)).append(skus.get(index)).toString();
                            if (index < skus.size() - 1) {
                                skuNames = new StringBuilder(String.valueOf(skuNames).length() + 2).append(String.valueOf(skuNames)).append(", ").toString();
                            }
                            index++;
                        }
                        e9.a_2.e("BillingClient", new StringBuilder(String.valueOf(skuNames).length() + 41 + skuType.length()).append("Constructing buy intent for ").append(skuNames).append(", item type: ").append(skuType).toString());
                        Callable callable;
                        Handler handler;
                        // With k set, the extras travel in a Bundle through k0_2. Otherwise d0_2
                        // gets only the SKU and its type.
                        if (billingClient.k) {
                            boolean pendingSupported = billingClient.l;
                            boolean pendingEnabled = billingClient.q;
                            String libraryVersion = billingClient.c;
                            Bundle bundle = new Bundle();
                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                            int prorationMode = flowParams.e;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                bundle.putString("obfuscatedProfileId", flowParams.d);
                            }
                            if (flowParams.g) {
                                bundle.putBoolean("vr", true);
                            }
                            // TextUtils.isEmpty(null) is true, so this branch and the similar ones
                            // below with a null argument never run, and their keys are never
                            // written.
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.c);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // Pending purchases are flagged only when both l and q are set.
                            if (pendingSupported && pendingEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            ArrayList<String> detailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocIds = new ArrayList<>();
                            int skuCount = skus.size();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocId = false;
                            // Builds parallel lists with one entry per SKU in order, so index i
                            // refers to the same SKU in each. Each list is sent only if at least
                            // one entry is non-empty or non-zero.
                            for (int i = 0; i < skuCount; i++) {
                                SkuDetails sku = (SkuDetails) skus.get(i);
                                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                    detailsTokens.add(sku.b.optString("skuDetailsToken"));
                                }
                                // offer_id_token is read from the raw JSON string a, not from the
                                // parsed object b.
                                String originalJson = sku.a;
                                String offerIdToken = "";
                                try {
                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                } catch (JSONException e) {
                                    // an unparsable entry keeps the empty token
                                }
                                String offerId = sku.b.optString("offer_id");
                                int offerType = sku.b.optInt("offer_type");
                                String serializedDocId = sku.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                                hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                serializedDocIds.add(serializedDocId);
                            }
                            // Only non-empty tokens are collected, so this list can be shorter
                            // than the SKU list and does not keep the index alignment of the
                            // others.
                            if (!detailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                            }
                            if (hasOfferIdToken) {
                                // Offer id tokens need billingClient.n. Without it, b3.x_2.f is
                                // posted and its code shown here, and the method returns early,
                                // skipping the shared post at the end.
                                if (billingClient.n) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                } else {
                                    billingResult = b3.x_2.f;
                                    // Thread.interrupted() also clears the current thread's
                                    // interrupt flag.
                                    if (!Thread.interrupted()) {
                                        billingClient.d.post(new f0_2(0, billingClient, billingResult));
                                    }
                                    ri.i_2.e(billingResult, "billingClient.launchBill\u2026low(activity, flowParams)");
                                    int errorCode = billingResult.a;
                                    if (errorCode != 0) {
                                        NotificationSettingsView settingsView = ToastUtil.settings;
                                        ToastUtil.showErrorCode(errorCode);
                                    }
                                    return;
                                }
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (hasOfferType) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocId) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                            }
                            boolean hasSkuPackageName;
                            // The package name is sent only when non-empty. hasSkuPackageName then
                            // gates API version 15.
                            if (TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                hasSkuPackageName = false;
                            } else {
                                bundle.putString("skuPackageName", firstSku.b.optString("packageName"));
                                hasSkuPackageName = true;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            // The first SKU travels as the main item and the rest go into two
                            // lists at matching indexes; for example, three SKUs give two entries
                            // in each list.
                            if (skus.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                for (int i = 1; i < skus.size(); i++) {
                                    additionalSkus.add(((SkuDetails) skus.get(i)).a());
                                    additionalSkuTypes.add(((SkuDetails) skus.get(i)).b());
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                            // The proxy package comes from the launching activity's intent. An
                            // uninstalled package is reported with the version "package not found"
                            // instead of failing.
                            if (!TextUtils.isEmpty(this.activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = this.activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion", billingClient.f.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            int apiVersion;
                            // The version is 15 when o is set and the first SKU has a package
                            // name. Otherwise it is 9 when l is set, 7 when g is set, and 6 if
                            // neither. Since g is false here, the fallback is 9 or 6.
                            if (!billingClient.o || !hasSkuPackageName) {
                                apiVersion = billingClient.l ? 9 : flowParams.g ? 7 : 6;
                            } else {
                                apiVersion = 15;
                            }
                            callable = new k0_2(billingClient, apiVersion, firstSku, skuType, flowParams, bundle);
                            handler = billingClient.d;
                        } else {
                            callable = new d0_2(billingClient, firstSku, skuType);
                            handler = billingClient.d;
                        }
                        // The call gets 5000 ms in t and is awaited for up to 5000 ms again here.
                        // A timeout or cancellation maps to b3.x_2.k, and any other exception maps
                        // to b3.x_2.j.
                        Future future = billingClient.t(callable, 5000L, null, handler);
                        try {
                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = e9.a_2.a(response, "BillingClient");
                            e9.a_2.d(response, "BillingClient");
                            if (responseCode != 0) {
                                e9.a_2.f("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                billingResult = new b3.h_2();
                                billingResult.a = responseCode;
                            } else {
                                // The returned PendingIntent is wrapped for ProxyBillingActivity
                                // and started from this activity.
                                Intent intent = new Intent(this.activity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                this.activity.startActivity(intent);
                                billingResult = b3.x_2.i;
                                postResult = false;
                            }
                        } catch (TimeoutException | CancellationException e) {
                            e9.a_2.f("BillingClient", new StringBuilder(String.valueOf(skuNames).length() + 68).append("Time out while launching billing flow: ; for sku: ").append(skuNames).append("; try to reconnect").toString());
                            billingResult = b3.x_2.k;
                        } catch (Exception e) {
                            e9.a_2.f("BillingClient", new StringBuilder(String.valueOf(skuNames).length() + 69).append("Exception while launching billing flow: ; for sku: ").append(skuNames).append("; try to reconnect").toString());
                            billingResult = b3.x_2.j;
                        }
                    } else {
                        e9.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingResult = b3.x_2.m;
                    }
                } else {
                    e9.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                    billingResult = b3.x_2.e;
                }
            }
        } else {
            billingResult = b3.x_2.j;
        }
        // Every outcome except a started flow is posted to the client handler exactly once. The
        // interrupt check also clears the thread's flag.
        if (postResult && !Thread.interrupted()) {
            billingClient.d.post(new f0_2(0, billingClient, billingResult));
        }
        ri.i_2.e(billingResult, "billingClient.launchBill\u2026low(activity, flowParams)");
        // Any non-zero code, including each failure result above, is shown as an error toast.
        int resultCode = billingResult.a;
        if (resultCode != 0) {
            NotificationSettingsView settingsView = ToastUtil.settings;
            ToastUtil.showErrorCode(resultCode);
        }
    }
}
