/*
 * Finishes a purchase once the wallet arrives. It finds the purchased pack in the presenter's
 * products list to get its coin amount, starts a background coroutine with the presenter and
 * purchase, and shows a toast with the amount when that amount is positive. It then pushes the
 * wallet's coin total and the success state to the view.
 */
package presenter.callbacks;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;

import java.util.ArrayList;
import java.util.Iterator;

import app.view.NotificationSettingsView;
import app.model2.StorePack;
import app.model2.Wallet;
import app.util.ToastUtil;
import app.callback2.SubscriptionCallback;

/**
 * Shows the coins received for a confirmed purchase and refreshes the wallet display.
 */
public final class BillingPurchaseHandler extends ri.j_2 implements kotlin.jvm.functions.Function1 {

    public final BillingPresenterImpl presenter;
    public final Purchase purchase;

    public BillingPurchaseHandler(BillingPresenterImpl presenter, Purchase purchase) {
        super(1);
        this.presenter = presenter;
        this.purchase = purchase;
    }

    @Override
    public final Object invoke(Object object) {
        long l10;
        Wallet wallet = (Wallet) object;
        ri.i_2.f(wallet, "wallet");
        Object object2 = null;
        // Each entry holds a StorePack in field a and its SkuDetails in field b; the search reads
        // b for the SKU and, on a match, reads a for the amount.
        ArrayList<fi.e_2<StorePack, SkuDetails>> arrayList = this.presenter.products;
        Purchase purchase = this.purchase;
        Iterator<fi.e_2<StorePack, SkuDetails>> iterator2 = arrayList.iterator();
        // Find the product whose SKU matches the first SKU of the purchase.
        while (iterator2.hasNext()) {
            Object object3 = iterator2.next();
            String string2 = ((SkuDetails) ((fi.e_2) object3).b).getSku();
            ri.i_2.e(purchase, "purchase");
            Object t10 = gi.k_2.E(purchase.getSkus());
            ri.i_2.e(t10, "skus.first()");
            boolean bl3 = ri.i_2.a(string2, (String) t10);
            if (!bl3) continue;
            object2 = object3;
            break;
        }
        // Example: a matched pack with amount 50 gives 50 + 0 = 50 and a toast. No match leaves 0,
        // so no toast is shown, but the wallet is still shown.
        long l11 = 0L;
        if (object2 != null) {
            l10 = ((StorePack) ((fi.e_2) object2).a).getAmount() + l11;
        } else {
            l10 = l11;
        }
        // The coroutine runs on GlobalScope with the IO dispatcher and is not awaited, so the
        // toast and view updates below go ahead at once, whatever its outcome.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> PurchaseTokenCoroutineKt.purchaseTokenCoroutine(this.presenter, this.purchase, cont));
        if (l10 > 0L) {
            NotificationSettingsView notificationSettingsView = ToastUtil.settings;
            ToastUtil.showText("Bạn đã nhận đc " + l10 + " xu");
        }
        ((SubscriptionCallback) this.presenter.getView()).setCoinBalance(wallet.getCoin(), true);
        ((SubscriptionCallback) this.presenter.getView()).showPurchaseSuccess();
        return kotlin.Unit.INSTANCE;
    }
}
