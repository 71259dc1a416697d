package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.feed.DonationNotificationFragment;
import app.model2.DonationNotification;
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
        // The section's title row comes first; the gift is the last row.
        Intent player = CatalogueScreens.tapRow(gifts, list, list.getAdapter().getItemCount() - 1, R.id.actionThanks);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("r1", player.getStringExtra("record_id"));
        assertEquals("Minh Quan", player.getStringExtra("sender_name"));
        assertEquals(2, player.getIntExtra("gift_quantity", 0));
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
        assertNull(CatalogueScreens.tapRow(gifts, list, list.getAdapter().getItemCount() - 1, R.id.actionThanks));
        GiftThanksSheet[] sheet = new GiftThanksSheet[1];
        ScreenTestSupport.waitFor(() -> {
            for (Fragment f : gifts.getSupportFragmentManager().getFragments()) {
                if (f instanceof GiftThanksSheet && f.getView() != null) sheet[0] = (GiftThanksSheet) f;
            }
            return sheet[0] != null;
        });
        ((EditText) sheet[0].getView().findViewById(R.id.boxContent)).setText("Cam on ban nhe");
        sheet[0].getView().findViewById(R.id.btnSend).performClick();
        ScreenTestSupport.waitFor(gift::isThanked);
        assertTrue(gift.isThanked());

        Activity again = ScreenTestSupport.start(DonationNotificationActivity.class.getName(), new Intent());
        RecyclerView listAgain = CatalogueScreens.waitForList(again);
        assertTrue(((DonationNotificationFragment.DonationAdapter) listAgain.getAdapter()).getItemAt(0).isThanked());
    }
}
