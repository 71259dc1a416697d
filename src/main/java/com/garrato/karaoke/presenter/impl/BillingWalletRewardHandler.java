/*
 * Handles a wallet returned after a purchase. It looks up the purchased product among the
 * presenter's products and shows a toast with that product's amount when it is positive. It then
 * pushes the wallet's coin balance to the view and starts a background purchase check. The
 * purchase comes through an ObjectRef, so both the lookup and CheckPurchaseStepOne use whichever
 * record the ref holds when this runs.
 */
package com.garrato.karaoke.presenter.impl;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;

import app.util.ToastUtil;
import kotlin.Unit;
import app.callback2.SubscriptionCallback;
import app.view.NotificationSettingsView;
import app.model2.StorePack;
import app.model2.Wallet;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BillingWalletRewardHandler extends Lambda implements Function1 {
    public final BillingPresenterImpl presenter;
    public final ObjectRef<PurchaseHistoryRecord> purchaseRef;

    public BillingWalletRewardHandler(BillingPresenterImpl billingPresenterImpl, ObjectRef<PurchaseHistoryRecord> purchaseRef) {
        super(1);
        this.presenter = billingPresenterImpl;
        this.purchaseRef = purchaseRef;
    }

    @Override
    public Object invoke(Object obj) {
        Wallet wallet = (Wallet) obj;
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        ArrayList<fi.e_2<StorePack, SkuDetails>> arrayList = this.presenter.products;
        ObjectRef<PurchaseHistoryRecord> ref = this.purchaseRef;
        Iterator<fi.e_2<StorePack, SkuDetails>> it = arrayList.iterator();
        Object found;
        // Find the product whose SKU matches the purchase
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (Intrinsics.areEqual(((SkuDetails) ((fi.e_2) found).b).getSku(), BillingPresenterImpl.extractSku(ref.element))) {
                break;
            }
        }
        fi.e_2 pair2 = (fi.e_2) found;
        long j;
        // A pack with amount 100 gives j = 100 and a toast. No match gives 0, which skips the
        // toast but still updates the balance and starts the check.
        if (pair2 != null) {
            j = ((StorePack) pair2.a).getAmount() + 0L;
        } else {
            j = 0L;
        }
        if (j > 0L) {
            NotificationSettingsView settingsView = ToastUtil.settings;
            ToastUtil.showText("Bạn đã nhận đc " + j + " xu");
        }
        ((SubscriptionCallback) this.presenter.getView()).setCoinBalance(wallet.getCoin(), true);
        // Runs on the IO dispatcher in GlobalScope, so it is not tied to the presenter's lifetime
        // and invoke returns before it finishes.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new CheckPurchaseStepOne(this.presenter, this.purchaseRef.element).checkPurchase(cont));
        return Unit.INSTANCE;
    }
}
