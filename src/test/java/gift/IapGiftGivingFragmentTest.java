package gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.attribution.AppConfigHolder;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.BillingActivity;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SignIn;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sending a gift on a record from the player's gift sheet: the sheet lists the stand-in's gifts and the wallet, and sending pays the gift's coins or points. */
@RunWith(RobolectricTestRunner.class)
public class IapGiftGivingFragmentTest extends BackendScreenTest {
    private static long coins() {
        return ZkApp.AppComponentHolder.getAppComponent().musicApi().getWallet().blockingGet().getCoin();
    }

    private static long points() {
        return ZkApp.AppComponentHolder.getAppComponent().musicApi().getWallet().blockingGet().getPoint();
    }

    /** The phone's user plays the record and taps its gift button: the sheet comes up with the wallet. */
    private static IapGiftGivingFragment giftSheet(String phone, String recordId) throws Exception {
        SignIn.as(server, phone);
        // The app's start loads the config, which allows gifts, before a record opens.
        ZkApp.AppComponentHolder.getSessionSettings().setAppConfig(ZkApp.AppComponentHolder.getAppComponent().getSessionStore().getConfig().blockingGet());
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", recordId));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnGift) != null && player.findViewById(R.id.btnGift).isShown());
        ScreenTestSupport.tap(player.findViewById(R.id.btnGift));
        java.util.function.BooleanSupplier shown = () -> player.giftSheetDialog != null && player.giftSheetDialog.getView() != null
                && ((TextView) player.giftSheetDialog.getView().findViewById(R.id.btnCoins)).getText().length() > 0
                && ((androidx.viewpager.widget.ViewPager) player.giftSheetDialog.getView().findViewById(R.id.lytGifts)).getAdapter().getCount() > 0;
        ScreenTestSupport.waitFor(shown);
        assertTrue(shown.getAsBoolean());
        return player.giftSheetDialog;
    }

    /** r3 is a video sung alone: its sheet offers one gift to its one singer, and one send pays one gift. */
    @Test
    public void sendsTheFirstGiftOnARecord() throws Exception {
        View sheet = giftSheet("0900000002", "r3").getView();
        long before = coins();
        assertEquals(String.valueOf(before), ((TextView) sheet.findViewById(R.id.btnCoins)).getText().toString());
        assertEquals("1", ((TextView) sheet.findViewById(R.id.btnQuantity)).getText().toString());
        assertFalse(sheet.findViewById(R.id.lytUserDuetA).isShown());

        ScreenTestSupport.tap(sheet.findViewById(R.id.btnDonated));
        ScreenTestSupport.waitFor(() -> coins() == before - 10);
        assertEquals(String.valueOf(ToastUtil.lastText), before - 10, coins());
        // Opened again, the record shows the gift in its fan gift banner.
        PlayerActivity again = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r3"));
        java.util.function.Supplier<TextView> fan = () -> again.findViewById(R.id.txtFanName);
        ScreenTestSupport.waitFor(() -> fan.get() != null && fan.get().isShown() && fan.get().length() > 0);
        assertEquals("Minh Quan", fan.get().getText().toString());
    }

    @Test
    public void sendsATypedQuantity() throws Exception {
        IapGiftGivingFragment gifts = giftSheet("0900000002", "r1");
        View sheet = gifts.getView();
        long before = coins();
        // The quantity button opens the options; the last asks for a typed one.
        ScreenTestSupport.tap(sheet.findViewById(R.id.btnQuantity));
        ScreenTestSupport.tap(sheet.findViewById(R.id.btnOption5));
        GiftTypingSheet[] typing = new GiftTypingSheet[1];
        ScreenTestSupport.waitFor(() -> {
            for (androidx.fragment.app.Fragment f : gifts.getChildFragmentManager().getFragments()) {
                if (f instanceof GiftTypingSheet && f.getView() != null) typing[0] = (GiftTypingSheet) f;
            }
            return typing[0] != null;
        });
        ((EditText) typing[0].getView().findViewById(R.id.edtInput)).setText("3");
        ScreenTestSupport.tap(typing[0].getView().findViewById(R.id.btnInput));
        ScreenTestSupport.waitFor(() -> "3".contentEquals(((TextView) sheet.findViewById(R.id.btnQuantity)).getText()));

        ScreenTestSupport.tap(sheet.findViewById(R.id.btnDonated));
        ScreenTestSupport.waitFor(() -> coins() == before - 30);
        assertEquals(String.valueOf(ToastUtil.lastText), before - 30, coins());
    }

    /** On a duet Minh Quan sang with Thu Ha's half, both singers are ticked: the two gifts cost once and each singer gets one, on their own record. */
    @Test
    public void sendsAGiftToBothSingersOfADuet() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        String upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "").get("zmcId").getAsString();
        String duet = SocialTestSupport.post(server, "v1/record/my/put/detail", "zmcId=" + upload + "&beatId=b2&duetWith=r4&title=Dem+Trang").get("recordId").getAsString();
        View sheet = giftSheet("0900000001", duet).getView();
        long before = coins();
        assertEquals("2", ((TextView) sheet.findViewById(R.id.btnQuantity)).getText().toString());
        ScreenTestSupport.tap(sheet.findViewById(R.id.btnDonated));
        ScreenTestSupport.waitFor(() -> coins() == before - 20);
        assertEquals(before - 20, coins());
        for (String record : new String[] {duet, "r4"}) {
            assertEquals(record, 1, SocialTestSupport.post(server, "v1/record/core/get/detail", "recordId=" + record).getAsJsonObject("fans")
                    .getAsJsonArray("items").get(0).getAsJsonObject().get("star").getAsInt());
        }
    }

    /** Micro vang is paid in points (the stars gifts on one's records brought): the sheet shows its point price, and sending it takes points, not coins. */
    @Test
    public void aPointsGiftTakesPoints() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "giftId=gf1&quantity=5&recordId=r2");
        View sheet = giftSheet("0900000002", "r1").getView();
        long before = coins(), pointsBefore = points();
        RecyclerView gifts = (RecyclerView) ((ViewGroup) sheet.findViewById(R.id.lytGifts)).getChildAt(0);
        SocialTestSupport.tapRow(gifts, 1, View.NO_ID);
        assertEquals("5", ((TextView) gifts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtValue)).getText().toString());
        ScreenTestSupport.tap(sheet.findViewById(R.id.btnDonated));
        ScreenTestSupport.waitFor(() -> points() == pointsBefore - 5);
        assertEquals(String.valueOf(ToastUtil.lastText), pointsBefore - 5, points());
        assertEquals(before, coins());
    }

    /** Minh Quan has no points: sending Micro vang tells him he has too few, and the popup's button opens the coin intro page. */
    @Test
    public void aPointsGiftWithTooFewPointsOffersTheCoinIntro() throws Exception {
        IapGiftGivingFragment gifts = giftSheet("0900000002", "r1");
        // The link as the holder reads it from the stored config when the app's process starts.
        AppConfigHolder.AppLinks.coinIntroLink = ZkApp.Companion.getSettings().getAppConfig().getCms().getExtra().getCoinIntroLink();
        SocialTestSupport.tapRow((RecyclerView) ((ViewGroup) gifts.getView().findViewById(R.id.lytGifts)).getChildAt(0), 1, View.NO_ID);
        ScreenTestSupport.tap(gifts.getView().findViewById(R.id.btnDonated));
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        assertEquals("You do not have enough points", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle)).getText().toString());
        TextView about = ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive);
        assertEquals("About coins", about.getText().toString());
        ScreenTestSupport.tap(about);
        Intent page = shadowOf(gifts.requireActivity()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://app.example/coin-intro", page.getStringExtra("xLink"));
    }

    /** Thu Ha has no coins: sending asks her to deposit some, which opens the coin store, and pays nothing. */
    @Test
    public void aGiftWithTooFewCoinsOffersTheCoinStore() throws Exception {
        IapGiftGivingFragment gifts = giftSheet("0900000003", "r1");
        ScreenTestSupport.tap(gifts.getView().findViewById(R.id.btnDonated));
        ScreenTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive) != null);
        ScreenTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        Intent store = shadowOf(gifts.requireActivity()).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(0, coins());
    }
}
