package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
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
        // With no Play Store the store lists no pack: the screen shows its title and an empty list.
        RecyclerView rv = billing.findViewById(R.id.rv);
        assertTrue(CatalogueScreens.texts(billing), SocialTestSupport.shows(billing, billing.getString(R.string.billing_title)));
        assertEquals(0, rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount());

        // The test hands the backend's first pack in with its store details, as the store would.
        StorePack pack = ZkApp.AppComponentHolder.getAppComponent().musicApi().getCoinPacks().blockingGet()[0];
        ArrayList<fi.e_2<StorePack, SkuDetails>> packs = new ArrayList<>();
        packs.add(new fi.e_2<>(pack, new SkuDetails("{\"productId\":\"coin_100\",\"type\":\"inapp\",\"price\":\"22.000 d\"}")));
        billing.showActivePacks(packs);
        SocialTestSupport.tapRow(rv, 0, R.id.btnBuy);
        assertTrue(CatalogueScreens.texts(billing), SocialTestSupport.shows(billing, "100 coins"));
        // The coin card's picture lands once Glide has loaded it.
        ImageView bgCoin = billing.findViewById(R.id.bgCoin);
        ScreenTestSupport.waitFor(() -> bgCoin.getDrawable() != null);
        assertNotNull(bgCoin.getDrawable());

        String unpaid = billing.getString(R.string.error_unknown_with_code, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
        ScreenTestSupport.waitFor(() -> unpaid.equals(ToastUtil.lastText));
        assertEquals(unpaid, ToastUtil.lastText);
        long coins = ZkApp.AppComponentHolder.getAppComponent().musicApi().getWallet().blockingGet().getCoin();
        assertEquals(120, coins);
    }
}
