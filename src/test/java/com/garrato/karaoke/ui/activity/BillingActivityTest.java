package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.media.DeepLinks;
import app.model2.StorePack;
import app.util.ToastUtil;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coin packs from the topup deep link: a pack's buy button asks Play Billing for the purchase; with no Play Store it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest extends BackendScreenTest {
    @Test
    public void aPurchaseRequestIsAnsweredUnpaidAndCreditsNothing() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Intent topup = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse(DeepLinks.scheme + "://topup"), false);
        BillingActivity billing = (BillingActivity) ScreenTestSupport.start(topup.getComponent().getClassName(), topup);
        ScreenTestSupport.waitFor(() -> false);

        // No Play Store lists the pack's details here: the test hands one pack in as the store would.
        StorePack pack = new StorePack();
        pack.setBillingId("coin_100");
        pack.setAmount(100);
        pack.setPrice(22000);
        ArrayList<fi.e_2<StorePack, SkuDetails>> packs = new ArrayList<>();
        packs.add(new fi.e_2<>(pack, new SkuDetails("{\"productId\":\"coin_100\",\"type\":\"inapp\",\"price\":\"22.000 d\"}")));
        billing.showActivePacks(packs);
        ScreenTestSupport.waitFor(() -> false);
        RecyclerView rv = billing.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.btnBuy).performClick();

        assertEquals(billing.getString(R.string.error_unknown_with_code, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED),
                ToastUtil.lastText);
        long coins = ZkApp.AppComponentHolder.getAppComponent().musicApi().getWallet().blockingGet().getCoin();
        assertEquals(120, coins);
    }
}
