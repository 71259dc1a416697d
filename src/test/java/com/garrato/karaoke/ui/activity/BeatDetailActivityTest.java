package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.feed.BeatRecentRecordsFragment;
import app.feed.DuetARecordsFragment;
import app.karaoke.beatsheet.BeatSharingBottomSheet;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.google.android.material.tabs.TabLayout;
import com.garrato.karaoke.R;
import org.junit.Test;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A beat's page from its link: title and records from the backend stand-in; a record opens the player, a waiting duet
 *  the duet recorder; its sheet bookmarks the beat's song. */
// Native graphics: the page styles its uploader's name with the bold font's own style.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class BeatDetailActivityTest extends BackendScreenTest {
    @Test
    public void showsTheBeatRecordsAndPlaysOne() throws Exception {
        Activity beat = CatalogueScreens.openLink("karaoke://beat_detail?id=b1");
        CatalogueScreens.waitForText(beat, "Mua He Xanh (beat)");
        RecyclerView list = CatalogueScreens.waitForList(beat);
        Intent next = CatalogueScreens.tapRow(beat, list, 0);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void scrollsItsLastRecordAboveSingNowAndPlaysIt() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        for (int i = 0; i < 8; i++) {
            JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "");
            SocialTestSupport.post(server, "v1/record/my/put/detail", "zmcId=" + upload.get("zmcId").getAsString() + "&beatId=b1&title=Mua+He+Xanh");
        }
        Activity beat = CatalogueScreens.openLink("karaoke://beat_detail?id=b1");
        CatalogueScreens.waitForText(beat, "Mua He Xanh (beat)");
        // The recent records' tab, the second: a list of rows lower than Sing now.
        ScreenTestSupport.tap(((TabLayout) beat.findViewById(R.id.tabBar)).getTabAt(1).view);
        ViewPager pager = beat.findViewById(R.id.viewPager);
        RecyclerView[] list = new RecyclerView[1];
        ProfileScreens.waitWithClock(beat, () -> pager.getScrollX() == pager.getWidth() && (list[0] = page(beat, BeatRecentRecordsFragment.class)) != null && list[0].getAdapter().getItemCount() == 10);
        assertEquals(pager.getWidth(), pager.getScrollX());
        assertEquals(10, list[0].getAdapter().getItemCount());
        // The user drags the list up to its end: the header folds away, the last row comes up above Sing now.
        list[0].nestedScrollBy(0, 10000);
        Intent next = CatalogueScreens.tapRow(beat, list[0], 9);
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        int[] row = new int[2], singNow = new int[2];
        list[0].findViewHolderForAdapterPosition(9).itemView.getLocationInWindow(row);
        beat.findViewById(R.id.btnSingNow).getLocationInWindow(singNow);
        assertTrue(row[1] + list[0].findViewHolderForAdapterPosition(9).itemView.getHeight() <= singNow[1]);
    }

    /** The recent records' next page fails (offline): the failure shows once, and the page is not asked for again and again. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFailedNextPageOfRecentRecordsShowsTheErrorAndIsAskedOnce() throws Exception {
        // Twenty-one more records on the beat: its recent records come a page of twenty and more to load.
        SocialTestSupport.signIn(server, "0900000002");
        List<String> made = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "");
            made.add(SocialTestSupport.post(server, "v1/record/my/put/detail", "zmcId=" + upload.get("zmcId").getAsString() + "&beatId=b2&title=Dem+Trang").get("recordId").getAsString());
        }
        java.lang.reflect.Field kept = backend.Store.class.getDeclaredField("routes");
        kept.setAccessible(true);
        Map<String, Function<Object, Object>> routes = (Map<String, Function<Object, Object>>) kept.get(server.store);
        String pages = "v1/beat/core/get/detail";
        Function<Object, Object> online = routes.get(pages);
        try {
            Activity beat = CatalogueScreens.openLink("karaoke://beat_detail?id=b2");
            CatalogueScreens.waitForText(beat, "Dem Trang (beat)");
            ScreenTestSupport.tap(((TabLayout) beat.findViewById(R.id.tabBar)).getTabAt(1).view);
            ViewPager pager = beat.findViewById(R.id.viewPager);
            RecyclerView[] list = new RecyclerView[1];
            ProfileScreens.waitWithClock(beat, () -> pager.getScrollX() == pager.getWidth() && (list[0] = page(beat, BeatRecentRecordsFragment.class)) != null && list[0].getAdapter().getItemCount() == 20);
            // Offline from here: every page the list asks for fails.
            AtomicInteger asked = new AtomicInteger();
            routes.put(pages, call -> {
                asked.incrementAndGet();
                throw new IllegalStateException("offline");
            });
            // The user drags the list up to its end, which asks for the next page.
            list[0].nestedScrollBy(0, 10000);
            ProfileScreens.waitWithClock(beat, () -> ShadowToast.showedToast(beat.getString(R.string.error_unknown)));
            ProfileScreens.aSecondLater();
            assertEquals(1, asked.get());
            assertEquals(20, list[0].getAdapter().getItemCount());
        } finally {
            routes.put(pages, online);
            for (String id : made) SocialTestSupport.post(server, "v1/record/my/remove/detail", "id=" + id);
        }
    }

    @Test
    public void joinsItsLastWaitingDuetFromItsTab() throws Exception {
        // Seven more half duets wait on the beat, made as the app makes them: eight in four rows, the last lower than Sing now.
        SocialTestSupport.signIn(server, "0900000002");
        for (int i = 0; i < 7; i++) {
            JsonObject upload = SocialTestSupport.post(server, "v1/upload/my/put/audio", "");
            SocialTestSupport.post(server, "v1/record/my/create/wduet", "zmcId=" + upload.get("zmcId").getAsString() + "&beatId=b2");
        }
        SignIn.as(server, "0900000001");
        Activity beat = CatalogueScreens.openLink("karaoke://beat_detail?id=b2");
        CatalogueScreens.waitForText(beat, "Dem Trang (beat)");
        // The waiting duets' tab, the third; the pager slides to it as the screen is drawn.
        ScreenTestSupport.tap(((TabLayout) beat.findViewById(R.id.tabBar)).getTabAt(2).view);
        ViewPager pager = beat.findViewById(R.id.viewPager);
        RecyclerView[] list = new RecyclerView[1];
        ProfileScreens.waitWithClock(beat, () -> pager.getScrollX() == 2 * pager.getWidth()
                && (list[0] = page(beat, DuetARecordsFragment.class)) != null && list[0].getAdapter().getItemCount() == 8);
        assertEquals(2 * pager.getWidth(), pager.getScrollX());
        assertEquals(8, list[0].getAdapter().getItemCount());
        // The user drags the list up: the header folds away; the last row's join button comes up from under Sing now.
        list[0].nestedScrollBy(0, ((AppBarLayout) beat.findViewById(R.id.appBarLayout)).getTotalScrollRange());
        Intent next = CatalogueScreens.tapRow(beat, list[0], 7, R.id.btnJoin);
        assertEquals(RecordDuetActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The list of the pager's page of that class (the recent records' page is its list itself), once it has an adapter. */
    private static RecyclerView page(Activity beat, Class<? extends Fragment> type) {
        for (Fragment page : ((FragmentActivity) beat).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getView() != null) {
                RecyclerView list = page.getView() instanceof RecyclerView ? (RecyclerView) page.getView() : page.getView().findViewById(R.id.rv);
                return list != null && list.getAdapter() != null ? list : null;
            }
        }
        return null;
    }

    @Test
    public void itsSheetBookmarksTheBeatSong() throws Exception {
        SignIn.as(server, "0900000001");
        BeatDetailActivity beat = (BeatDetailActivity) CatalogueScreens.openLink("karaoke://beat_detail?id=b1");
        CatalogueScreens.waitForText(beat, "Mua He Xanh (beat)");
        ScreenTestSupport.tap(beat.findViewById(R.id.actionMore));
        ScreenTestSupport.waitFor(() -> sheet(beat) != null);
        ScreenTestSupport.tap(sheet(beat).getView().findViewById(R.id.lytBookmark));
        ScreenTestSupport.waitFor(() -> beat.beat.isBookmarked());
        assertTrue(beat.beat.isBookmarked());
    }

    private static BeatSharingBottomSheet sheet(FragmentActivity beat) {
        for (Fragment f : beat.getSupportFragmentManager().getFragments()) {
            if (f instanceof BeatSharingBottomSheet && f.getView() != null) return (BeatSharingBottomSheet) f;
        }
        return null;
    }
}
