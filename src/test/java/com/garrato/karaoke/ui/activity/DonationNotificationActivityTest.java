package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.feed.DonationNotificationFragment;
import app.model2.DonationNotification;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import gift.GiftThanksSheet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Received gifts: a gift sent on the user's record is listed with its sender; thanking opens the record, or the thanks sheet, which marks the gift thanked. */
@RunWith(RobolectricTestRunner.class)
public class DonationNotificationActivityTest extends BackendScreenTest {
    /** Minh Quan sends a rose on Lan Anh's record r1; Lan Anh opens her received gifts. */
    private static Activity receivedGifts() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "giftId=gf1&quantity=2&recordId=r1");
        SocialTestSupport.signIn(server, "0900000001");
        return ScreenTestSupport.start(DonationNotificationActivity.class.getName(), new Intent());
    }

    @Test
    public void listsTheGiftAndThanksOnItsRecord() throws Exception {
        Activity gifts = receivedGifts();
        RecyclerView list = CatalogueScreens.waitForList(gifts);
        // The section's title row comes first; the gift is the last row, naming its sender and the gift.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(gifts, "Minh Quan sent you 2 Hoa hong"));
        assertTrue(SocialTestSupport.texts(gifts), SocialTestSupport.shows(gifts, "Minh Quan sent you 2 Hoa hong"));
        SocialTestSupport.tapRow(list, list.getAdapter().getItemCount() - 1, R.id.actionThanks);
        Intent player = shadowOf(gifts).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("r1", player.getStringExtra("record_id"));

        // The player plays the record and offers the thanks to its sender, which marks the gift thanked.
        RecordDevice.setUp();
        FragmentActivity playing = (FragmentActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), player);
        GiftThanksSheet sheet = thanksSheet(playing);
        assertTrue(SocialTestSupport.texts(playing), ((TextView) sheet.getView().findViewById(R.id.txtSender)).getText().toString().contains("Minh Quan"));
        ((EditText) sheet.getView().findViewById(R.id.boxContent)).setText("Cam on Minh Quan nhe");
        ScreenTestSupport.tap(sheet.getView().findViewById(R.id.btnSend));
        // The sent thanks closes the sheet.
        ScreenTestSupport.waitFor(() -> !sheet.isAdded());
        assertTrue(thanked(0));
    }

    /** The thanks sheet the screen shows, once its view is up. */
    private static GiftThanksSheet thanksSheet(FragmentActivity screen) throws InterruptedException {
        GiftThanksSheet[] sheet = new GiftThanksSheet[1];
        ScreenTestSupport.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof GiftThanksSheet && f.getView() != null) sheet[0] = (GiftThanksSheet) f;
            }
            return sheet[0] != null;
        });
        assertNotNull(sheet[0]);
        return sheet[0];
    }

    /** Whether the received gift at the position is thanked, as the stand-in lists it again. */
    private static boolean thanked(int position) {
        try {
            Activity again = ScreenTestSupport.start(DonationNotificationActivity.class.getName(), new Intent());
            return ((DonationNotificationFragment.DonationAdapter) CatalogueScreens.waitForList(again).getAdapter()).getItemAt(position).isThanked();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lan Anh sends a rose on Minh Quan's record r2, which he then removes: his thanks button opens the thanks sheet, which marks the gift thanked. */
    @Test
    public void theThanksSheetMarksTheGiftThanked() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "giftId=gf1&quantity=1&recordId=r2");
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/record/my/remove/detail", "id=r2");
        FragmentActivity gifts = (FragmentActivity) ScreenTestSupport.start(DonationNotificationActivity.class.getName(), new Intent());
        RecyclerView list = CatalogueScreens.waitForList(gifts);
        DonationNotification gift = ((DonationNotificationFragment.DonationAdapter) list.getAdapter()).getItemAt(0);
        SocialTestSupport.tapRow(list, list.getAdapter().getItemCount() - 1, R.id.actionThanks);
        assertNull(shadowOf(gifts).getNextStartedActivity());
        GiftThanksSheet sheet = thanksSheet(gifts);
        // An empty thanks is refused (the error shows) and leaves the gift to be thanked.
        ToastUtil.lastText = null;
        ScreenTestSupport.tap(sheet.getView().findViewById(R.id.btnSend));
        long tapped = System.currentTimeMillis();
        ScreenTestSupport.waitFor(() -> ToastUtil.lastText != null);
        assertFalse(gift.isThanked());
        assertFalse(SocialTestSupport.post(server, "v1/notification/user/get/list_donation", "").getAsJsonObject("section")
                .getAsJsonArray("items").get(0).getAsJsonObject().get("isCompleted").getAsBoolean());
        // The send button takes one tap a second (SafeClickListener).
        ScreenTestSupport.waitFor(() -> System.currentTimeMillis() - tapped >= 1000);
        ((EditText) sheet.getView().findViewById(R.id.boxContent)).setText("Cam on ban nhe");
        ScreenTestSupport.tap(sheet.getView().findViewById(R.id.btnSend));
        ScreenTestSupport.waitFor(gift::isThanked);
        assertTrue(gift.isThanked());
        assertTrue(thanked(0));
    }
}
