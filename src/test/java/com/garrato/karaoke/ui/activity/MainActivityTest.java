package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.home.pager.PersonalizePagerAdapter;
import backend.BackendServer;
import com.garrato.karaoke.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: each of its five tabs shows its list loaded from the backend stand-in; back twice leaves. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void eachTabShowsItsListFromTheBackend() throws Exception {
        Activity main = ScreenTestSupport.start(MainActivity.class.getName(), new Intent());
        ViewPager pager = main.findViewById(R.id.tabPager);
        int[] tabs = {R.id.tabFeed, R.id.tabExplore, R.id.tabHome, R.id.tabNoti, R.id.tabProfile};
        for (int page = 0; page < tabs.length; page++) {
            main.findViewById(tabs[page]).performClick();
            View content = ((PersonalizePagerAdapter) pager.getAdapter()).fragmentCache.get(page).getView();
            ScreenTestSupport.waitFor(() -> shownItems(content) > 0);
            assertEquals(page, pager.getCurrentItem());
            assertTrue("page " + page + " shows items", shownItems(content) > 0);
        }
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

    /** The rows of the lists that are on screen in the view. */
    private static int shownItems(View view) {
        if (view == null || !view.isShown()) return 0;
        if (view instanceof RecyclerView) return ((RecyclerView) view).getChildCount();
        int items = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) items += shownItems(((ViewGroup) view).getChildAt(i));
        }
        return items;
    }
}
