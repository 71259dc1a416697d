package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.api2.MusicApi;
import com.garrato.karaoke.ZkApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bookmarks: a bookmarked record is listed on the bookmarks screen (the bookmarked link) with its title, and is gone once unbookmarked. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkedRecordsActivityTest extends BackendScreenTest {
    /** The list adapter's view type of a record row. */
    private static final int CONTENT_ROW = 21;

    /** The bookmarks screen last opened. */
    private static Activity screen;

    /** The record rows the bookmarks screen lists once loaded: once its first page shows a record or its empty view. */
    private static int listed() throws Exception {
        screen = CatalogueScreens.openLink("karaoke://bookmarked");
        RecyclerView[] list = new RecyclerView[1];
        ScreenTestSupport.waitFor(() -> (list[0] = ProfileFollowActivityTest.firstList(screen.getWindow().getDecorView())) != null
                && (records(list[0]) > 0 || SocialTestSupport.find((View) list[0].getParent().getParent(), "No bookmarks yet") != null));
        return records(list[0]);
    }

    private static int records(RecyclerView list) {
        int records = 0;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == CONTENT_ROW) records++;
        }
        return records;
    }

    @Test
    public void listsTheBookmarkedRecords() throws Exception {
        SignIn.as(server, "0900000001");
        MusicApi api = ZkApp.AppComponentHolder.getAppComponent().getSessionStore();
        api.bookmarkRecord("r4").blockingAwait();
        assertEquals(1, listed());
        // The row of the half duet r4 names it by its beat's title, and its content opens the player.
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Dem Trang (beat)"));
        RecyclerView list = ProfileFollowActivityTest.firstList(screen.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == CONTENT_ROW) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                ScreenTestSupport.tap(list.findViewHolderForAdapterPosition(i).itemView);
                break;
            }
        }
        assertEquals(PlayerActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        api.unbookmarkRecord("r4").blockingAwait();
        assertEquals(0, listed());
    }

    /** The bookmarks' presenter names the signed-in user by their display name. */
    @Test
    public void namesTheSignedInUser() throws Exception {
        SignIn.as(server, "0900000001");
        listed();
        app.feed.BookmarkFragment saved = (app.feed.BookmarkFragment) ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof app.feed.BookmarkFragment).findFirst().get();
        assertEquals("Lan Anh", saved.getPresenter().getUserName());
    }
}
