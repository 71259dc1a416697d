package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.api2.MusicApi;
import app.debug.CheckInDialog;
import app.debug.PopupDialogFragment;
import app.home.pager.PersonalizePagerAdapter;
import app.model.list.PagedList;
import app.model2.AppConfig;
import app.model2.KaraokeRecord;
import app.ui.adapter.DuetActionListener;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.adapter.item.WaitingDuetItem;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: each of its five tabs shows its list loaded from the backend stand-in, a record row opens the player; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendScreenTest {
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
            main.findViewById(tabs[page]).performClick();
            Fragment tab = ((PersonalizePagerAdapter) pager.getAdapter()).fragmentCache.get(page);
            ScreenTestSupport.waitFor(() -> shownItems(tab.getView()) > 0);
            assertEquals(page, pager.getCurrentItem());
            if (shownItems(tab.getView()) == 0) empty.add("page " + page);
            for (int item : innerPages[page]) {
                ViewPager inner = pagersIn(tab.getView(), new ArrayList<>()).get(0);
                // The feed switches its pages from its own two tabs; the others follow their pager.
                if (inner.getId() == R.id.lytFeedPages) tab.getView().findViewById(item == 0 ? R.id.tabCare : R.id.tabForU).performClick();
                else inner.setCurrentItem(item, false);
                ScreenTestSupport.waitFor(() -> shownItems(currentPage(tab)) > 0);
                if (shownItems(currentPage(tab)) == 0) empty.add("page " + page + "." + item);
            }
        }
        assertEquals("pages without items", new ArrayList<>(), empty);
    }

    @Test
    public void aTapOnARecordInTheHomeDuetsOpensThePlayerOnIt() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        main.findViewById(R.id.tabHome).performClick();
        ViewPager pager = main.findViewById(R.id.lytTabs);
        Fragment home = ((PersonalizePagerAdapter) pager.getAdapter()).fragmentCache.get(2);
        ScreenTestSupport.waitFor(() -> home.getView() != null);
        pagersIn(home.getView(), new ArrayList<>()).get(0).setCurrentItem(1, false);
        ScreenTestSupport.waitFor(() -> firstOf(currentPage(home), WaitingDuetItem.class) != null);
        WaitingDuetItem row = firstOf(currentPage(home), WaitingDuetItem.class);
        row.performClick();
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

    @Test
    public void theCountryAndForcedUpdatePopupsCloseTheApp() throws Exception {
        String[] configs = {
                "{\"countryCode\": \"US\", \"config\": {\"master\": {\"whiteList\": {\"countries\": \"VN\"}}}}",
                "{\"config\": {\"master\": {\"targetVer\": {\"action\": 2, \"lastestBuild\": 999999999}}}}"};
        for (String config : configs) {
            ZkApp.Companion.prefs().setAppConfig(new Gson().fromJson(config, AppConfig.class));
            Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
            ScreenTestSupport.waitFor(() -> popupOf(main) != null);
            PopupDialogFragment popup = popupOf(main);
            assertNotNull(config, popup);
            popup.dismiss();
            ScreenTestSupport.waitFor(main::isFinishing);
            assertTrue(config, main.isFinishing());
        }
    }

    @Test
    public void aSignedInUserGetsTheCheckInPopupOnceADay() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000001");
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> dialogOf(main, CheckInDialog.class) != null);
        assertNotNull(dialogOf(main, CheckInDialog.class));
        main.finish();
        Activity again = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> dialogOf(again, CheckInDialog.class) != null);
        assertNull(dialogOf(again, CheckInDialog.class));
    }

    /** The logout row shows only for a signed-in user, whom the account section of the profile settings names. */
    @Test
    public void theLogoutRowSignsOutAfterTheConfirmation() throws Exception {
        signIn(ZkApp.appComponent().getSessionStore(), "0900000002");
        FragmentActivity main = (FragmentActivity) ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        main.findViewById(R.id.tabProfile).performClick();
        Fragment tab = ((PersonalizePagerAdapter) ((ViewPager) main.findViewById(R.id.lytTabs)).getAdapter()).fragmentCache.get(4);
        RecyclerView list = tab.getView().findViewById(R.id.lstPersonalize);
        ScreenTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ScreenTestSupport.waitFor(() -> list.findViewById(R.id.logout) != null);
        list.findViewById(R.id.logout).performClick();
        ScreenTestSupport.waitFor(() -> popupOf(main) != null);
        popupOf(main).getDialog().findViewById(R.id.btnPositive).performClick();
        ScreenTestSupport.waitFor(() -> ZkApp.AppComponentHolder.getSessionSettings().getUserInfo() == null);
        assertNull(ZkApp.AppComponentHolder.getSessionSettings().getUserInfo());
        assertTrue(tab.getView().findViewById(R.id.headerLogin).isShown());
    }

    private static void signIn(MusicApi api, String phone) {
        api.validationPhoneNumber(phone).blockingGet();
        api.otp(phone, server.store.lastOtp(phone)).blockingGet();
    }

    private static Fragment dialogOf(Activity main, Class<?> type) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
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
}
