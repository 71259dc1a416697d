package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager.widget.ViewPager;
import app.api2.MusicApi;
import app.attribution.AttributionListener;
import app.debug.CampaignDialog;
import app.debug.CheckInDialog;
import app.debug.FriendSuggestionDialog;
import app.debug.NotificationPermissionDialog;
import app.debug.PopupDialogFragment;
import app.home.pager.PersonalizePagerAdapter;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.NotificationItem2;
import app.ui.adapter.DuetActionListener;
import app.ui.adapter.FeedAdapter;
import app.ui.binding.RecordItemView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.adapter.item.BannerRemindNotificationItem;
import com.garrato.karaoke.ui.adapter.item.ExploreDiaryPostHeaderItem;
import com.garrato.karaoke.ui.adapter.item.FolloweeItem;
import com.garrato.karaoke.ui.adapter.item.RecordItem;
import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem;
import com.garrato.karaoke.ui.widget.tablayout.PageBar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

/** The main screen: each of its five tabs shows its list loaded from the backend stand-in, a record row opens the player; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendScreenTest {
    private JsonObject seedConfig;

    @Before
    public void keepTheConfig() {
        seedConfig = server.store.config.deepCopy();
    }

    @After
    public void restoreTheConfig() {
        server.store.config = seedConfig;
    }

    @Test
    public void eachTabShowsItsListFromTheBackend() throws Exception {
        // Thu Ha follows Minh Quan, who then signs in: his following feed and notifications have rows to show.
        MusicApi api = ZkApp.appComponent().getSessionStore();
        signIn(api, "0900000003");
        api.followSinger("u2").blockingAwait();
        signIn(api, "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ViewPager pager = main.findViewById(R.id.lytTabs);
        int[] tabs = {R.id.tabFeed, R.id.tabExplore, R.id.tabHome, R.id.tabNoti, R.id.tabProfile};
        // The pages inside each tab that the seed fills: the feed's following and for-you pages, explore's
        // records and duets, home's for-you and duets, and the notifications.
        int[][] innerPages = {{0, 1}, {1, 2}, {0, 1}, {0}, {}};
        List<String> empty = new ArrayList<>();
        for (int page = 0; page < tabs.length; page++) {
            ScreenTestSupport.tap(main.findViewById(tabs[page]));
            Fragment tab = ((PersonalizePagerAdapter) pager.getAdapter()).fragmentCache.get(page);
            ScreenTestSupport.waitFor(() -> shownItems(tab.getView()) > 0);
            assertEquals(page, pager.getCurrentItem());
            if (shownItems(tab.getView()) == 0) empty.add("page " + page);
            for (int item : innerPages[page]) {
                ViewPager inner = pagersIn(tab.getView(), new ArrayList<>()).get(0);
                // The feed switches its pages from its own two tabs; the others follow their pager.
                if (inner.getId() == R.id.lytFeedPages) ScreenTestSupport.tap(tab.getView().findViewById(item == 0 ? R.id.tabCare : R.id.tabForU));
                else showPage(tab.getView(), item);
                ScreenTestSupport.waitFor(() -> shownItems(currentPage(tab)) > 0);
                if (shownItems(currentPage(tab)) == 0) empty.add("page " + page + "." + item);
            }
        }
        assertEquals("pages without items", new ArrayList<>(), empty);
    }

    /** The following feed keeps up with the connection (NetworkMonitor): with rows on the page, a lost network warns. */
    @Test
    public void aLostConnectionWarnsOnTheFollowingFeed() throws Exception {
        MusicApi api = ZkApp.appComponent().getSessionStore();
        signIn(api, "0900000003");
        api.followSinger("u2").blockingAwait();
        signIn(api, "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        Fragment feed = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(0);
        ScreenTestSupport.waitFor(() -> feed.getView() != null);
        ScreenTestSupport.tap(feed.getView().findViewById(R.id.tabCare));
        ScreenTestSupport.waitFor(() -> shownItems(currentPage(feed)) > 0);
        ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);
        for (boolean up : new boolean[] {true, false}) {
            for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                if (!callback.getClass().getName().startsWith("app.ui.NetworkMonitor")) continue;
                if (up) callback.onAvailable(ShadowNetwork.newInstance(1));
                else callback.onLost(ShadowNetwork.newInstance(1));
            }
            ScreenTestSupport.waitFor(() -> true);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the toasts of one second show one after the other
        assertTrue(ShadowToast.showedToast(main.getString(R.string.no_connection)));
    }

    /** A campaign that comes while the main screen is open (AppsFlyer's app-open attribution) shows its popup once its picture loads; its close picture closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the popup shows once its picture is decoded
    public void aCampaignShowsItsPopup() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        Map<String, String> campaign = new java.util.HashMap<>();
        campaign.put("promotion_name", "summer");
        campaign.put("bannerId", "bn1");
        campaign.put("promotion_banner", server.baseUrl() + "media/gift/gf1.png");
        campaign.put("promotion_link", "karaoke://beat_detail?id=b1");
        new AttributionListener(ZkApp.getInstance()).onAppOpenAttribution(campaign);
        ScreenTestSupport.waitFor(() -> dialogOf(main, CampaignDialog.class) != null);
        // Its close picture dismisses it.
        ScreenTestSupport.tap(((DialogFragment) dialogOf(main, CampaignDialog.class)).requireDialog().findViewById(R.id.btnClose));
        ScreenTestSupport.waitFor(() -> dialogOf(main, CampaignDialog.class) == null);
        assertNull(dialogOf(main, CampaignDialog.class));
    }

    /** On the notifications tab, a tap on a follow notification, and one on its avatar, opens the follower's profile. */
    @Test
    public void aFollowNotificationOpensTheFollowersProfile() throws Exception {
        MusicApi api = ZkApp.appComponent().getSessionStore();
        signIn(api, "0900000003");
        api.followSinger("u2").blockingAwait();
        signIn(api, "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabNoti));
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(3);
        ScreenTestSupport.waitFor(() -> tab.getView() != null && taggedWith(tab.getView(), NotificationItem2.class) != null);
        ScreenTestSupport.tap(taggedWith(tab.getView(), NotificationItem2.class));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        ScreenTestSupport.tap(taggedWith(tab.getView(), NotificationItem2.class).findViewById(R.id.avatar));
        opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("u3", opened.getStringExtra(ProfileActivity.EXTRA_USER_ID));
    }

    /** On the notifications tab, the gifts box opens the received gifts and the groups box the group notifications. */
    @Test
    public void theGiftsAndGroupsBoxesOpenTheirScreens() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000001");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabNoti));
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(3);
        ScreenTestSupport.waitFor(() -> tab.getView() != null && SocialTestSupport.find(tab.getView(), "Groups") != null);
        ScreenTestSupport.tap((View) SocialTestSupport.find(tab.getView(), "Qu\u00e0 t\u1eb7ng").getParent());
        assertEquals(DonationNotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ScreenTestSupport.tap((View) SocialTestSupport.find(tab.getView(), "Groups").getParent());
        assertEquals(GroupNotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A gift sent on the user's record shows on the notifications tab as a received gift, which opens its envelope. */
    @Test
    public void aGiftsNotificationOpensItsEnvelope() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        SocialTestSupport.post(server, "v1/gift/user/give/donation", "giftId=gf1&quantity=1&recordId=r1");
        signIn(ZkApp.appComponent().getSessionStore(), "0900000001");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabNoti));
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(3);
        ScreenTestSupport.waitFor(() -> tab.getView() != null && taggedWith(tab.getView(), NotificationItem2.class) != null);
        View row = taggedWith(tab.getView(), NotificationItem2.class);
        assertTrue(SocialTestSupport.texts(main), ((TextView) row.findViewById(R.id.content)).getText().toString().startsWith("Minh Quan v\u1eeba g\u1eedi t\u1eb7ng"));
        // A gift is no group's: the groups box has none.
        assertTrue(SocialTestSupport.texts(main), SocialTestSupport.shows(main, "No group notifications"));
        ScreenTestSupport.tap(row);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(EnvelopeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("r1", ((NotificationItem2) opened.getParcelableExtra("xNotif")).getObjectId());
    }

    /** A record row on explore's records and duets pages and on home's for-you page (duets waiting for a partner) opens the player. */
    @Test
    public void aRecordRowOnTheListPagesOpensThePlayer() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ViewPager pager = main.findViewById(R.id.lytTabs);
        int[][] pages = {{R.id.tabExplore, 1, 1}, {R.id.tabExplore, 1, 2}, {R.id.tabHome, 2, 0}};
        List<String> failed = new ArrayList<>();
        for (int[] page : pages) {
            ScreenTestSupport.tap(main.findViewById(page[0]));
            Fragment tab = ((PersonalizePagerAdapter) pager.getAdapter()).fragmentCache.get(page[1]);
            ScreenTestSupport.waitFor(() -> tab.getView() != null);
            showPage(tab.getView(), page[2]);
            ScreenTestSupport.waitFor(() -> recordRow(currentPage(tab)) != null);
            if (recordRow(currentPage(tab)) == null) {
                failed.add("page " + page[1] + "." + page[2] + " has no record row");
                continue;
            }
            ScreenTestSupport.tap(recordRow(currentPage(tab)));
            Intent opened = shadowOf(main).getNextStartedActivity();
            if (opened == null || !PlayerActivity.class.getName().equals(opened.getComponent().getClassName())) failed.add("page " + page[1] + "." + page[2] + ": " + opened);
        }
        assertEquals(new ArrayList<>(), failed);
    }

    @Test
    public void aTapOnARecordInTheHomeDuetsOpensThePlayerOnIt() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabHome));
        ViewPager pager = main.findViewById(R.id.lytTabs);
        Fragment home = ((PersonalizePagerAdapter) pager.getAdapter()).fragmentCache.get(2);
        ScreenTestSupport.waitFor(() -> home.getView() != null);
        showPage(home.getView(), 1);
        ScreenTestSupport.waitFor(() -> firstOf(currentPage(home), WaitingDuetItem.class) != null);
        WaitingDuetItem row = firstOf(currentPage(home), WaitingDuetItem.class);
        ScreenTestSupport.tap(row);
        // The player takes the row's section as its playlist and starts at the tapped record.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
        PagedList<KaraokeRecord> playlist = opened.getParcelableExtra(PlayerActivity.EXTRA_PLAYLIST);
        KaraokeRecord record = playlist.getItems().get(opened.getIntExtra(PlayerActivity.EXTRA_INDEX, -1));
        assertEquals(((DuetActionListener) row.callback).record, record);
    }

    @Test
    public void backWarnsFirstAndLeavesOnTheSecondPress() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.back_warning), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The backend's config, which the launcher stores: a country outside its white list, then a forced update. */
    @Test
    public void theCountryAndForcedUpdatePopupsCloseTheApp() throws Exception {
        JsonObject config = server.store.config;
        config.addProperty("countryCode", "US");
        config.getAsJsonObject("config").getAsJsonObject("master").add("whiteList", json("{\"countries\": \"VN\"}"));
        Activity main = startFromLauncher();
        ScreenTestSupport.waitFor(() -> popupOf(main) != null);
        ScreenTestSupport.tap(popupOf(main).getDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(main::isFinishing);
        assertTrue(main.isFinishing());

        config.remove("countryCode");
        config.getAsJsonObject("config").getAsJsonObject("master").add("targetVer",
                json("{\"action\": 2, \"lastestBuild\": 999999999, \"linkUpdate\": \"https://app.example/update\"}"));
        Activity outdated = startFromLauncher();
        ScreenTestSupport.waitFor(() -> popupOf(outdated) != null);
        // A forced update offers the update alone: its button opens the link and the app closes.
        assertEquals(View.GONE, popupOf(outdated).getDialog().findViewById(R.id.btnNegative).getVisibility());
        ScreenTestSupport.tap(popupOf(outdated).getDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(outdated::isFinishing);
        assertEquals("https://app.example/update", shadowOf(outdated).getNextStartedActivity().getDataString());
        assertTrue(outdated.isFinishing());
    }

    /** Friend suggestions are due once the config's delay has passed since the first start; a follow then brings them. */
    @Test
    public void aFollowBringsTheFriendSuggestionsAndFollowAllFollowsThem() throws Exception {
        server.store.config.getAsJsonObject("config").add("userSuggestion", json("{\"enable\": true, \"firstTimeAfterMs\": 0}"));
        MusicApi api = ZkApp.appComponent().getSessionStore();
        signIn(api, "0900000002");
        api.unfollowSinger("u1").blockingAwait();
        // The first start only marks the time; its place goes to the day's check-in.
        Activity first = startFromLauncher();
        ScreenTestSupport.waitFor(() -> dialogOf(first, CheckInDialog.class) != null);
        first.finish();
        FragmentActivity main = (FragmentActivity) startFromLauncher();
        api.followSinger("u1").blockingAwait();
        ScreenTestSupport.waitFor(() -> dialogOf(main, FriendSuggestionDialog.class) != null);
        FriendSuggestionDialog dialog = (FriendSuggestionDialog) dialogOf(main, FriendSuggestionDialog.class);
        assertNotNull(dialog);
        ScreenTestSupport.tap(dialog.getDialog().findViewById(R.id.btnFollowAll));
        ScreenTestSupport.waitFor(() -> dialogOf(main, FriendSuggestionDialog.class) == null);
        assertEquals(main.getString(R.string.dialog_friend_suggestion_follow_all_success), ShadowToast.getTextOfLatestToast());
        // Thu Ha, the one suggestion, is followed now: nobody is left to suggest.
        assertEquals(0, api.getUserSuggestionLite(null).blockingGet().getItems().size());
    }

    /** With notifications off, removing a suggestion on the suggestion screen brings the config's reminder; its button opens the system settings. */
    @Test
    public void theNotificationReminderOpensTheSystemSettings() throws Exception {
        server.store.config.getAsJsonObject("config").add("notification", json("{\"remindPopup\": {\"showCount\": 1}}"));
        signIn(ZkApp.appComponent().getSessionStore(), "0900000001");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        FragmentActivity main = (FragmentActivity) startFromLauncher();
        ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(4);
        RecyclerView list = tab.getView().findViewById(R.id.lstPersonalize);
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 1);
        for (int row = 0; row < list.getAdapter().getItemCount() && shownView(list, R.id.txtMore) == null; row++) {
            list.scrollToPosition(row);
            ScreenTestSupport.waitFor(() -> true);
        }
        ScreenTestSupport.tap(shownView(list, R.id.txtMore));
        Intent all = shadowOf(main).getNextStartedActivity();
        Activity suggestions = ScreenTestSupport.start(all.getComponent().getClassName(), all);
        ScreenTestSupport.waitFor(() -> suggestions.findViewById(R.id.icRemove) != null);
        ScreenTestSupport.tap(suggestions.findViewById(R.id.icRemove));
        ScreenTestSupport.waitFor(() -> dialogOf(tab, NotificationPermissionDialog.class) != null);
        ScreenTestSupport.tap(((DialogFragment) dialogOf(tab, NotificationPermissionDialog.class)).getDialog().findViewById(R.id.btnTurnOnNotification));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    /** With notifications off, the notifications tab's reminder banner (the config's remindBanner) closes from its close picture. */
    @Test
    public void theNotificationsTabsReminderBannerCloses() throws Exception {
        server.store.config.getAsJsonObject("config").add("notification", json("{\"remindBanner\": {\"enable\": true, \"firstTimeAfterMs\": 0}}"));
        signIn(ZkApp.appComponent().getSessionStore(), "0900000002");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Activity main = startFromLauncher();
        ScreenTestSupport.tap(main.findViewById(R.id.tabNoti));
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(3);
        ScreenTestSupport.waitFor(() -> tab.getView() != null && firstOf(tab.getView(), BannerRemindNotificationItem.class) != null);
        ScreenTestSupport.tap(firstOf(tab.getView(), BannerRemindNotificationItem.class).findViewById(R.id.icClose));
        ScreenTestSupport.waitFor(() -> firstOf(tab.getView(), BannerRemindNotificationItem.class) == null);
        assertNull(firstOf(tab.getView(), BannerRemindNotificationItem.class));
    }

    /** Signed out, the following feed offers singers: a tap on a singer's avatar opens that singer's profile. */
    @Test
    public void aSingerOfferedOnTheFollowingFeedOpensTheProfile() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        Fragment feed = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(0);
        ScreenTestSupport.waitFor(() -> feed.getView() != null);
        ScreenTestSupport.tap(feed.getView().findViewById(R.id.tabCare));
        ScreenTestSupport.waitFor(() -> currentPage(feed) != null && firstOf(currentPage(feed), FolloweeItem.class) != null);
        FolloweeItem singer = firstOf(currentPage(feed), FolloweeItem.class);
        ScreenTestSupport.tap(singer.findViewById(R.id.rivAvatar));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        // The seeded singers: the card names the one whose profile opens.
        assertEquals(((TextView) singer.findViewById(R.id.txtName)).getText().toString(),
                Map.of("u1", "Lan Anh", "u2", "Minh Quan", "u3", "Thu Ha").get(opened.getStringExtra(ProfileActivity.EXTRA_USER_ID)));
    }

    /** Signed out, the follow button of a singer offered on the following feed asks for the log-in, after which the singer is followed and a toast names the singer, also one whose name holds a percent sign. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSingerOfferedOnTheFollowingFeedIsFollowedAfterTheLogIn() throws Exception {
        MusicApi api = ZkApp.appComponent().getSessionStore();
        // Thu Ha, whose record is the newest and so the first singer offered, takes a name with a percent sign.
        signIn(api, "0900000003");
        api.updateDisplayName("Thu Ha 100%").blockingAwait();
        ZkApp.AppComponentHolder.getSessionSettings().setUserInfo(null);
        try {
            Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
            ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
            Fragment feed = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(0);
            ScreenTestSupport.waitFor(() -> feed.getView() != null);
            ScreenTestSupport.tap(feed.getView().findViewById(R.id.tabCare));
            ScreenTestSupport.waitFor(() -> currentPage(feed) != null && firstOf(currentPage(feed), FolloweeItem.class) != null);
            FolloweeItem singer = firstOf(currentPage(feed), FolloweeItem.class);
            assertEquals("Thu Ha 100%", ((TextView) singer.findViewById(R.id.txtName)).getText().toString());
            ScreenTestSupport.tap(singer.findViewById(R.id.btnFollow));
            Intent login = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            // Lan Anh signs in on the log-in screen, which then returns.
            signIn(api, "0900000001");
            shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
            TextView follow = singer.findViewById(R.id.btnFollow);
            ScreenTestSupport.waitFor(() -> main.getString(R.string.following).contentEquals(follow.getText()));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the toasts of one second show one after the other
            assertEquals(main.getString(R.string.follow_user_xxx, "Thu Ha 100%"), ShadowToast.getTextOfLatestToast());
        } finally {
            signIn(api, "0900000001");
            api.unfollowSinger("u3").blockingAwait();
            signIn(api, "0900000003");
            api.updateDisplayName("Thu Ha").blockingAwait();
        }
    }

    /** Signed out: the explore tab's posts page shows the seeded post, and its duets page the duets (the stand-in needs no session for either). */
    @Test
    public void theExplorePostsPageShowsThePosts() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabExplore));
        Fragment explore = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(1);
        ScreenTestSupport.waitFor(() -> explore.getView() != null);
        showPage(explore.getView(), 0);
        ScreenTestSupport.waitFor(() -> textIn(currentPage(explore), "Chao ca nhom") != null);
        assertNotNull(textIn(currentPage(explore), "Chao ca nhom"));
        showPage(explore.getView(), 2);
        ScreenTestSupport.waitFor(() -> firstOf(currentPage(explore), RecordItem.class) != null);
        assertNotNull(firstOf(currentPage(explore), RecordItem.class));
    }

    /** Signed in, a tap on a post's text on the explore posts page opens that group post. */
    @Test
    public void aPostsTextOnTheExplorePostsPageOpensThePost() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000001");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabExplore));
        Fragment explore = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(1);
        ScreenTestSupport.waitFor(() -> explore.getView() != null);
        showPage(explore.getView(), 0);
        ScreenTestSupport.waitFor(() -> textIn(currentPage(explore), "Chao ca nhom") != null);
        ScreenTestSupport.tap(textIn(currentPage(explore), "Chao ca nhom"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p1", opened.getStringExtra("xPostId"));
    }

    /** The header of a group's post on the explore posts page names its group, and a tap on the name opens the group. */
    @Test
    public void aGroupPostsNameOnTheExplorePostsPageOpensTheGroup() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabExplore));
        Fragment explore = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(1);
        ScreenTestSupport.waitFor(() -> explore.getView() != null);
        showPage(explore.getView(), 0);
        ScreenTestSupport.waitFor(() -> textIn(currentPage(explore), "Hat cho vui") != null);
        ScreenTestSupport.tap(textIn(currentPage(explore), "Hat cho vui"));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("gr1", opened.getStringExtra("xId"));
    }

    /** Signed in, the header of a diary post on the explore posts page follows its singer, and its more button opens the post's options: the report of that post. */
    @Test
    public void aDiaryPostsHeaderOnTheExplorePostsPageFollowsItsSingerAndReportsIt() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000001");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabExplore));
        Fragment explore = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(1);
        ScreenTestSupport.waitFor(() -> explore.getView() != null);
        showPage(explore.getView(), 0);
        ScreenTestSupport.waitFor(() -> textIn(currentPage(explore), "Chao ca nhom") != null);
        // The user scrolls down to the diary post, below the group's posts.
        RecyclerView posts = firstOf(currentPage(explore), RecyclerView.class);
        assertTrue(scrollUntil(posts, () -> wholly(firstOf(posts, ExploreDiaryPostHeaderItem.class))));
        ExploreDiaryPostHeaderItem header = firstOf(posts, ExploreDiaryPostHeaderItem.class);

        ScreenTestSupport.tap(header.findViewById(R.id.txtFollow));
        ScreenTestSupport.waitFor(() -> !header.findViewById(R.id.txtFollow).isShown());
        assertEquals(1, SocialTestSupport.post(server, "v1/profile/core/get/detail", "userId=u3").get("numOfFollower").getAsInt());

        ScreenTestSupport.uncover(header.findViewById(R.id.icMore));
        ScreenTestSupport.tap(header.findViewById(R.id.icMore));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(main, R.id.bsReport) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(main, R.id.bsReport));
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupFeedbackActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("p3", report.getStringExtra("xId"));
    }

    /** A comment written on a post while the explore posts page is in the background counts there on return (the comment broadcast). */
    @Test
    public void aCommentWrittenElsewhereCountsOnTheExplorePostsPage() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000002");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.garrato.karaoke.androidx-startup");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ScreenTestSupport.tap(controller.get().findViewById(R.id.tabExplore));
        Fragment explore = ((PersonalizePagerAdapter) ((ViewPager) controller.get().findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(1);
        ScreenTestSupport.waitFor(() -> explore.getView() != null);
        showPage(explore.getView(), 0);
        // The user scrolls down to the post: the posts of the class's earlier tests lie above it.
        RecyclerView posts = firstOf(currentPage(explore), RecyclerView.class);
        ScreenTestSupport.waitFor(() -> scrollUntil(posts, () -> textIn(posts, "Chao ca nhom") != null));
        assertTrue(scrollUntil(posts, () -> textIn(posts, "1 comments") != null));

        controller.pause().stop();
        Activity post = ScreenTestSupport.start(GroupPostActivity.class.getName(), GroupPostActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), "p1", "gr1", false, null, null, true));
        ScreenTestSupport.waitFor(() -> textIn(post.getWindow().getDecorView(), "Chao ca nhom") != null);
        ((EditText) post.findViewById(R.id.edtComment)).setText("Cung hat nhe");
        ScreenTestSupport.tap(post.findViewById(R.id.btnSend));
        // The comment shows at once as sending; once the backend has it, the post screen tells the other screens.
        ScreenTestSupport.waitFor(() -> textIn(post.getWindow().getDecorView(), "Cung hat nhe") != null
                && SocialTestSupport.find(post.getWindow().getDecorView(), post.getString(R.string.sending)) == null);
        controller.start().resume();
        ScreenTestSupport.waitFor(() -> scrollUntil(posts, () -> textIn(posts, "2 comments") != null));
        assertTrue(scrollUntil(posts, () -> textIn(posts, "2 comments") != null));
    }

    /** Signed in, the like under a post on the explore posts page likes the comment shown there, the later of the post's two, and a second tap takes the like back. */
    @Test
    public void aLikeOnACommentUnderAPostOnTheExplorePostsPageLikesItAndASecondTapUnlikesIt() throws Exception {
        MusicApi api = ZkApp.appComponent().getSessionStore();
        signIn(api, "0900000001");
        api.postCommentOnPost("p3", "Hay lam", null, null).blockingGet();
        signIn(api, "0900000003");
        String shown = api.postCommentOnPost("p3", "Cam on ban", null, null).blockingGet().getCommentId();
        signIn(api, "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabExplore));
        Fragment explore = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(1);
        ScreenTestSupport.waitFor(() -> explore.getView() != null);
        showPage(explore.getView(), 0);
        // The user scrolls down to the comment under the diary post.
        RecyclerView posts = firstOf(currentPage(explore), RecyclerView.class);
        ScreenTestSupport.waitFor(() -> scrollUntil(posts, () -> textIn(posts, "Cam on ban") != null));
        View like = SocialTestSupport.inRowOf(main, "Cam on ban", R.id.txtLike);
        ScreenTestSupport.uncover(like);

        ScreenTestSupport.tap(like);
        ScreenTestSupport.waitFor(() -> commentLikes(shown) == 1);
        assertEquals(1, commentLikes(shown));
        ProfileScreens.aSecondLater();
        ScreenTestSupport.tap(like);
        ScreenTestSupport.waitFor(() -> commentLikes(shown) == 0);
        assertEquals(0, commentLikes(shown));
    }

    /** A tap on the singer's avatar in a row of the following feed and of the for-you feed opens that singer's profile. */
    @Test
    public void anAvatarInTheFeedOpensTheSingersProfile() throws Exception {
        MusicApi api = ZkApp.appComponent().getSessionStore();
        signIn(api, "0900000003");
        api.followSinger("u2").blockingAwait();
        signIn(api, "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        Fragment feed = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(0);
        ScreenTestSupport.waitFor(() -> feed.getView() != null);
        for (int tab : new int[] {R.id.tabCare, R.id.tabForU}) {
            ScreenTestSupport.tap(feed.getView().findViewById(tab));
            RecordItemView row = tapOnShownRecord(feed, R.id.aivAvatar);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
            // The seeded singers: the row names the one whose profile opens.
            String singer = Map.of("u1", "Lan Anh", "u2", "Minh Quan", "u3", "Thu Ha").get(opened.getStringExtra(ProfileActivity.EXTRA_USER_ID));
            CharSequence shown = ((TextView) row.findViewById(R.id.txtName)).getText();
            assertTrue(singer + " for " + shown, singer != null && shown.toString().endsWith(singer));
        }
    }

    /** Once a record of the for-you feed has played for the config's guide delay, the swipe guide shows over the feed. */
    @Test
    public void theForYouFeedShowsItsSwipeGuide() throws Exception {
        // The seed's records last 3 s, which the host's player runs through before the clock's ticks count them.
        server.store.config.getAsJsonObject("config").add("feed", json("{\"userGuideDelay\": 0}"));
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        // The guide shows while its picture's animation runs, then hides: long enough to be seen, seconds of the clock later.
        // The for-you feed may play on the screen's first page while the taps below draw their frames: the window is watched from the start.
        long[] shownAt = {0}, hiddenAt = {0};
        main.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            View guide = main.findViewById(R.id.lytUserGuide);
            if (guide != null && guide.isShown() && shownAt[0] == 0) shownAt[0] = SystemClock.uptimeMillis();
            if (guide != null && !guide.isShown() && shownAt[0] > 0 && hiddenAt[0] == 0) hiddenAt[0] = SystemClock.uptimeMillis();
        });
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        Fragment feed = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(0);
        ScreenTestSupport.waitFor(() -> feed.getView() != null);
        ScreenTestSupport.tap(feed.getView().findViewById(R.id.tabForU));
        // The player buffers, then the record plays.
        ProfileScreens.waitWithClock(main, () -> hiddenAt[0] > 0);
        assertTrue(shownAt[0] > 0);
        assertTrue(hiddenAt[0] - shownAt[0] > 2000);
    }

    /** A for-you record that plays past the config's delay gets the stand-in's gift suggestion; its gift opens the gift sheet on that gift. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theForYouFeedSuggestsAGift() throws Exception {
        server.store.config.getAsJsonObject("config").add("feed", json("{\"fSuggestPopupWtime\": 0}"));
        signIn(ZkApp.appComponent().getSessionStore(), "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        Fragment feed = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(0);
        ScreenTestSupport.waitFor(() -> feed.getView() != null);
        ScreenTestSupport.tap(feed.getView().findViewById(R.id.tabForU));
        // The popup slides in and takes taps once at rest.
        java.util.function.BooleanSupplier shown = () -> currentPage(feed) != null && currentPage(feed).findViewById(R.id.txtGifting) != null
                && currentPage(feed).findViewById(R.id.lytSuggest).isShown() && currentPage(feed).findViewById(R.id.lytSuggest).getTranslationX() == 0;
        ProfileScreens.waitWithClock(main, shown);
        assertTrue(shown.getAsBoolean());
        View popup = currentPage(feed).findViewById(R.id.lytSuggest);
        String message = ((TextView) popup.findViewById(R.id.txtGifting)).getText().toString();
        assertTrue(message, message.matches("Send Hoa hong to .+ \\(\\d+ sent so far\\)"));
        assertClearOfClose(popup);
        ScreenTestSupport.tap(popup.findViewById(R.id.btnGifting));
        Fragment forU = dialogOf(feed, com.garrato.karaoke.ui.fragment.FeedForUFragment.class);
        ScreenTestSupport.waitFor(() -> dialogOf(forU, gift.IapGiftGivingFragment.class) != null);
        Fragment sheet = dialogOf(forU, gift.IapGiftGivingFragment.class);
        assertTrue(sheet != null);
        assertEquals("gf1", ((app.model2.Reward2) sheet.requireArguments().getParcelable("gift")).getId());
    }

    /** The suggestion's message ends before its close button starts (with native graphics its words have their widths). */
    static void assertClearOfClose(View popup) {
        View text = popup.findViewById(R.id.txtGifting);
        int[] message = new int[2], close = new int[2];
        text.getLocationInWindow(message);
        popup.findViewById(R.id.btnDismiss).getLocationInWindow(close);
        int end = message[0] + text.getWidth();
        assertTrue("message ends at " + end + ", close button starts at " + close[0], end <= close[0]);
    }

    /** Signed in, a like tapped on a for-you record is taken by the backend and shows on the row. */
    @Test
    public void aLikeOnTheForYouFeedLikesTheRecord() throws Exception {
        MusicApi api = ZkApp.appComponent().getSessionStore();
        signIn(api, "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabFeed));
        Fragment feed = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(0);
        ScreenTestSupport.waitFor(() -> feed.getView() != null);
        ScreenTestSupport.tap(feed.getView().findViewById(R.id.tabForU));
        RecordItemView row = tapOnShownRecord(feed, R.id.btnLike);
        RecyclerView list = (RecyclerView) row.getParent();
        KaraokeRecord record = ((FeedAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(row));
        ScreenTestSupport.waitFor(record::isLiked);
        assertTrue(record.isLiked());
        assertEquals(List.of(record.getRecordId()), api.getLikedRecordIds(List.of(record.getRecordId())).blockingGet());
    }

    @Test
    public void aSignedInUserGetsTheCheckInPopupOnceADay() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000001");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> dialogOf(main, CheckInDialog.class) != null);
        assertNotNull(dialogOf(main, CheckInDialog.class));
        main.finish();
        Activity again = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        // The home tab shows its sections from the backend: a check-in asked for at the screen's start would have come before them.
        Fragment home = ((PersonalizePagerAdapter) ((ViewPager) again.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(2);
        ScreenTestSupport.waitFor(() -> home.getView() != null && shownItems(home.getView()) > 0);
        assertNull(dialogOf(again, CheckInDialog.class));
    }

    /** The logout row shows only for a signed-in user, whom the account section of the profile settings names. */
    @Test
    public void theLogoutRowSignsOutAfterTheConfirmation() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000002");
        FragmentActivity main = (FragmentActivity) ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(4);
        RecyclerView list = tab.getView().findViewById(R.id.lstPersonalize);
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ScreenTestSupport.waitFor(() -> list.findViewById(R.id.logout) != null);
        ScreenTestSupport.uncover(list.findViewById(R.id.logout));
        ScreenTestSupport.tap(list.findViewById(R.id.logout));
        ScreenTestSupport.waitFor(() -> popupOf(main) != null);
        ScreenTestSupport.tap(popupOf(main).getDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> ZkApp.AppComponentHolder.getSessionSettings().getUserInfo() == null);
        assertNull(ZkApp.AppComponentHolder.getSessionSettings().getUserInfo());
        // Signed out, the list's first row offers the log-in, once: the top band shows it only with the toolbar.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.find(list, main.getString(R.string.log_in)) != null);
        assertFalse(tab.getView().findViewById(R.id.headerLogin).isShown());
        ScreenTestSupport.tap((View) SocialTestSupport.find(list, main.getString(R.string.log_in)).getParent().getParent());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed in, the profile tab's post shortcut opens a new diary post; posted, the own diary opens. */
    @Test
    public void theProfileTabsPostShortcutPostsToTheDiary() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000002");
        FragmentActivity main = (FragmentActivity) ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(4);
        String postNow = main.getString(R.string.diary_post_diary_now);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.find(tab.getView(), postNow) != null);
        ScreenTestSupport.tap((View) SocialTestSupport.find(tab.getView(), postNow).getParent());
        Intent write = shadowOf(main).getNextStartedActivity();
        Activity newPost = ScreenTestSupport.start(DiaryNewPostActivity.class.getName(), write);
        ((EditText) newPost.findViewById(R.id.msg)).setText("A new song tonight");
        ScreenTestSupport.tap(newPost.findViewById(R.id.btnPost));
        ScreenTestSupport.waitFor(newPost::isFinishing);
        shadowOf(main).receiveResult(write, shadowOf(newPost).getResultCode(), shadowOf(newPost).getResultIntent());
        assertEquals(DiaryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static void signIn(MusicApi api, String phone) {
        api.validationPhoneNumber(phone).blockingGet();
        api.otp(phone, server.store.lastOtp(phone)).blockingGet();
    }

    /** How many likes the stand-in holds for the comment. */
    private static int commentLikes(String commentId) {
        return SocialTestSupport.post(server, "v1/comment/core/get/detail", "commentId=" + commentId).get("totalLike").getAsInt();
    }

    private static JsonObject json(String text) {
        return new Gson().fromJson(text, JsonObject.class);
    }

    /** The app from its launcher, as a user starts it: the splash stores the backend's config, then opens onboarding on the first start, the main screen after. */
    private static Activity startFromLauncher() throws Exception {
        for (int start = 0; start < 2; start++) {
            Activity splash = ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_MAIN));
            ScreenTestSupport.waitFor(splash::isFinishing);
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (MainActivity.class.getName().equals(next.getComponent().getClassName())) return ScreenTestSupport.start(MainActivity.class.getName(), next);
        }
        throw new AssertionError("the launcher opened no main screen");
    }

    /** The first view with the id that is on screen. */
    private static View shownView(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownView(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view whose tag is of the type. */
    private static View taggedWith(View view, Class<?> type) {
        if (type.isInstance(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = taggedWith(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static TextView textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Fragment dialogOf(Activity main, Class<?> type) {
        return dialogOf(((FragmentActivity) main).getSupportFragmentManager(), type);
    }

    private static Fragment dialogOf(Fragment host, Class<?> type) {
        return dialogOf(host.getChildFragmentManager(), type);
    }

    private static Fragment dialogOf(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    private static PopupDialogFragment popupOf(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PopupDialogFragment) return (PopupDialogFragment) fragment;
        }
        return null;
    }

    /** The first record row in the view: a record, or a duet waiting for a partner. */
    private static View recordRow(View view) {
        View record = firstOf(view, RecordItem.class);
        return record != null ? record : firstOf(view, WaitingDuetItem.class);
    }

    /** The record row that fills the page's list while the list rests; null while it scrolls. */
    /**
     * Taps the view of the id on the feed's record shown at rest and returns its row. A record that ends moves the feed on
     * to the next one, also while the tap waits for the row at rest: the view is then tapped on the record shown after that.
     */
    private static RecordItemView tapOnShownRecord(Fragment feed, int id) throws InterruptedException {
        for (int tries = 0; ; tries++) {
            ScreenTestSupport.waitFor(() -> shownRecord(currentPage(feed)) != null);
            RecordItemView row = shownRecord(currentPage(feed));
            try {
                ScreenTestSupport.tap(row.findViewById(id));
                return row;
            } catch (AssertionError moved) {
                if (tries == 2 || shownRecord(currentPage(feed)) == row) throw moved;
            }
        }
    }

    private static RecordItemView shownRecord(View page) {
        RecordItemView first = page == null ? null : firstOf(page, RecordItemView.class);
        if (first == null || ((RecyclerView) first.getParent()).getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return null;
        ViewGroup list = (ViewGroup) first.getParent();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getTop() == 0 && list.getChildAt(i) instanceof RecordItemView) return (RecordItemView) list.getChildAt(i);
        }
        return null;
    }

    /** Whether the view shows whole on the screen. */
    private static boolean wholly(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view != null && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** Scrolls the list a row at a time from its top, as a user's swipes would, until the state holds; whether it does. */
    private static boolean scrollUntil(RecyclerView list, java.util.function.BooleanSupplier state) {
        for (int row = 0; !state.getAsBoolean() && list.getAdapter() != null && row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            ShadowLooper.idleMainLooper();
        }
        return state.getAsBoolean();
    }

    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shows the tab's inner page as a user does: a tap on its label in the tab's page bar. */
    private static void showPage(View tab, int page) {
        ScreenTestSupport.tap(firstOf(tab, PageBar.class).getPageContainer().getChildAt(page));
        // The pager scrolls to the page in the frames the display draws (ViewPager.computeScroll), which the host does not draw.
        ViewPager pager = pagersIn(tab, new ArrayList<>()).get(0);
        for (int i = 0; i < 20 && pager.getScrollX() != page * pager.getWidth(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        assertEquals(page * pager.getWidth(), pager.getScrollX());
    }

    private static List<ViewPager> pagersIn(View view, List<ViewPager> pagers) {
        if (view instanceof ViewPager) pagers.add((ViewPager) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) pagersIn(((ViewGroup) view).getChildAt(i), pagers);
        }
        return pagers;
    }

    /** The view of the tab's page that its pager shows now. */
    private static View currentPage(Fragment tab) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
            if (page.isMenuVisible() && page.getView() != null && page.getView().getParent() instanceof ViewPager) return page.getView();
        }
        return null;
    }

    /** The rows of the lists that are on screen in the view. */
    private static int shownItems(View view) {
        if (view == null || !view.isShown()) return 0;
        if (view instanceof RecyclerView) return ((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount();
        int items = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) items += shownItems(((ViewGroup) view).getChildAt(i));
        }
        return items;
    }

    /** Signed in, the profile tab's header shows her avatar apart from the banner it lies on, and opens her profile. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theProfileTabsHeaderShowsTheAvatarAndOpensTheProfile() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000002");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.tap(main.findViewById(R.id.tabProfile));
        View window = main.getWindow().getDecorView();
        ScreenTestSupport.waitFor(() -> shownView(window, R.id.avatar) != null && ((android.widget.ImageView) ((ViewGroup) shownView(window, R.id.avatar)).getChildAt(0)).getDrawable() != null);
        View avatar = shownView(window, R.id.avatar);
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(screen));
        int[] at = new int[2];
        avatar.getLocationInWindow(at);
        int middle = at[1] + avatar.getHeight() / 2;
        assertTrue(screen.getPixel(at[0] + avatar.getWidth() / 2, middle) != screen.getPixel(at[0] - 1, middle));
        ScreenTestSupport.tap((View) avatar.getParent().getParent());
        assertEquals(ProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
