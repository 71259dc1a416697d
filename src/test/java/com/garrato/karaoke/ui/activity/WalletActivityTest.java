/*
 * Opens the wallet for a signed-in user and checks the 120-coin balance, the info button, and the
 * intents that the card buttons start: xType 1 for the coin history, 4 for the star history, and
 * the coin packs. Two tests call openRewardFromUri and expect the same toast text, the second
 * after changing the shared ad placement config. That config is static, so the test restores it in
 * a finally block.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.attribution.AppConfigHolder;
import app.util.ToastUtil;
import android.widget.TextView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet (deep link wallet) shows the signed-in user's coins from the backend stand-in; its history row opens the transactions. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest extends BackendScreenTest {
    @Test
    public void showsTheCoinsAndOpensTheirHistory() throws Exception {
        AccountSession.signIn(server, "0900000001");
        // The config the start screen stores, and the info button's link as the holder reads it when the app's process starts.
        ZkApp.Companion.getSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        // The info button reads its link from this static field, so the test copies the link in by
        // hand.
        AppConfigHolder.AppLinks.coinIntroLink = ZkApp.Companion.getSettings().getAppConfig().getCms().getExtra().getCoinIntroLink();
        Activity wallet = CatalogueScreens.openLink("karaoke://wallet");
        TextView coin = wallet.findViewById(R.id.coin);
        // The balance loads asynchronously. contentEquals compares the TextView's CharSequence
        // without converting it to a String.
        ScreenTestSupport.waitFor(() -> "120".contentEquals(coin.getText()));
        assertEquals("120", coin.getText().toString());
        assertTrue(wallet.findViewById(R.id.btnInfo).isShown());

        ScreenTestSupport.tap(wallet.findViewById(R.id.coinHistory));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionHistoryActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the check instead of passing silently.
        assertEquals(1, next.getIntExtra("xType", -1));

        // The coin card's button opens the coin packs.
        ScreenTestSupport.tap(wallet.findViewById(R.id.btnCoin));
        assertEquals(BillingActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    /** The star card's history lists the stars that a gift on the user's record brought (not the coin transactions). */
    @Test
    public void theStarHistoryListsTheStarsOfAGift() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        // The gift on record r1 is posted under one sign-in, and the wallet is then opened under
        // another, so the star history shows a gift received.
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "giftId=gf1&quantity=1&recordId=r1");
        AccountSession.signIn(server, "0900000001");
        Activity wallet = CatalogueScreens.openLink("karaoke://wallet");
        ScreenTestSupport.waitFor(() -> "120".contentEquals(((TextView) wallet.findViewById(R.id.coin)).getText()));
        ScreenTestSupport.tap(wallet.findViewById(R.id.pointHistory));
        Intent next = shadowOf(wallet).getNextStartedActivity();
        // xType 4 selects the star history, as opposed to 1 for coins.
        assertEquals(4, next.getIntExtra("xType", -1));
        Activity history = ScreenTestSupport.start(TransactionHistoryActivity.class.getName(), next);
        CatalogueScreens.waitForList(history);
        assertTrue(CatalogueScreens.texts(history), CatalogueScreens.texts(history).contains("Minh Quan sent you 1 Hoa hong"));
    }

    @Test
    public void theAdStandInOffersNoRewardedVideo() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Activity wallet = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.WalletActivity", new Intent());
        TextView coin = wallet.findViewById(R.id.coin);
        ScreenTestSupport.waitFor(() -> "120".contentEquals(coin.getText()));
        // With no rewarded ad on offer, the ads entry stays hidden.
        assertEquals(View.GONE, wallet.findViewById(R.id.ads).getVisibility());

        ((BaseAdsActivity<?>) wallet).openRewardFromUri(1, Uri.parse("https://app.example/reward?type=&placement=wallet"));
        assertEquals("Kh\u00f4ng c\u00f3 qu\u1ea3ng c\u00e1o kh\u1ea3 d\u1ee5ng", ToastUtil.lastText);
    }

    /** A reward link's own placement is asked for when the slot's configured one is not preferred. */
    @Test
    public void aRewardLinkKeepsItsOwnPlacement() throws Exception {
        AccountSession.signIn(server, "0900000001");
        Activity wallet = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.WalletActivity", new Intent());
        // Saves the shared placement config, so the finally block can put it back for later tests.
        app.model2.AppConfig.PlacementConfig ads = AppConfigHolder.appConfig.getCms().getAds();
        String[] placements = ads.getPlacements();
        boolean prefer = ads.getPreferCfgPlacement();
        try {
            // Configures a placement of wallet_cfg and turns off preference for configured
            // placements, so the link's own placement is the one asked for.
            ads.setPlacements(new String[]{"", "wallet_cfg"});
            ads.setPreferCfgPlacement(false);
            // Clearing lastText ensures the assertion sees a toast from this call, not one left by
            // an earlier test.
            ToastUtil.lastText = null;
            ((BaseAdsActivity<?>) wallet).openRewardFromUri(1, Uri.parse("https://app.example/reward?type=&placement=wallet"));
            assertEquals("Kh\u00f4ng c\u00f3 qu\u1ea3ng c\u00e1o kh\u1ea3 d\u1ee5ng", ToastUtil.lastText);
        } finally {
            // The config is static and shared, so it is restored even if the assertion fails.
            ads.setPlacements(placements);
            ads.setPreferCfgPlacement(prefer);
        }
    }
}
