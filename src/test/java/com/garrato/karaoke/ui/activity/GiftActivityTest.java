package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.model2.KaraokeRecord;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Giving one's record to a friend: the player's options sheet opens the gift screen on the record; a friend's send button tells the friend. */
@RunWith(RobolectricTestRunner.class)
public class GiftActivityTest extends BackendScreenTest {
    @Test
    public void givesTheRecordToAFriend() throws Exception {
        // Lan Anh plays her own record r1 and opens its options.
        SignIn.as(server, "0900000001");
        PlayerActivity player = (PlayerActivity) ScreenTestSupport.start(PlayerActivity.class.getName(), new Intent().putExtra("xRecordId", "r1"));
        ScreenTestSupport.waitFor(() -> player.findViewById(R.id.btnMore) != null);
        ScreenTestSupport.tap(player.findViewById(R.id.btnMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(player, R.id.gift) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(player, R.id.gift));
        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), opened.getComponent().getClassName());

        // The friends tab lists whom she follows: Minh Quan.
        GiftActivity gift = (GiftActivity) ScreenTestSupport.start(GiftActivity.class.getName(), opened);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(gift, "Minh Quan") && ScreenTestSupport.inSight(SocialTestSupport.inRowOf(gift, "Minh Quan", R.id.btnFollow)));
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(gift, "Minh Quan", R.id.btnFollow));
        ScreenTestSupport.waitFor(() -> gift.getSelectedUserIds().contains(",u2,"));
        assertEquals("Gửi tặng bản thu cho Minh Quan thành công", ToastUtil.lastText);

        // Minh Quan is told of the record given.
        SocialTestSupport.signIn(server, "0900000002");
        JsonObject notice = SocialTestSupport.post(server, "v1/notification/user/get/list", "").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("r1", notice.get("objectId").getAsString());
        assertEquals(16000, notice.get("type").getAsInt());
    }

    @Test
    public void eachTabFiltersWithItsOwnKeyword() throws Exception {
        // A keyword typed on the friends tab and another on the followers tab each stay with their own list.
        SignIn.as(server, "0900000001");
        GiftActivity gift = (GiftActivity) ScreenTestSupport.start(GiftActivity.class.getName(), new Intent().putExtra("xRecord", new KaraokeRecord()));
        ScreenTestSupport.waitFor(() -> gift.getFriendsFragment() != null && gift.getFollowersFragment() != null);
        gift.getBinding().searchBar.setText("Minh");
        ScreenTestSupport.tap(gift.getBinding().tabLayout.getTabAt(1).view);
        gift.getBinding().searchBar.setText("Thu");
        assertEquals("Minh", gift.getFriendsFragment().getKeywordProvider().invoke());
        assertEquals("Thu", gift.getFollowersFragment().getKeywordProvider().invoke());
    }
}
