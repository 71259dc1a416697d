package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A song's page from its link: title and beats from the backend stand-in; a beat opens the beat page; the song is bookmarked. */
@RunWith(RobolectricTestRunner.class)
public class MediaActivityTest extends BackendScreenTest {
    @Test
    public void showsTheSongBeatsAndOpensOne() throws Exception {
        Activity song = CatalogueScreens.openLink("karaoke://media?id=m1");
        RecyclerView list = CatalogueScreens.waitForList(song);
        CatalogueScreens.waitForText(song, "Mua He Xanh");
        Intent next = CatalogueScreens.tapRow(song, list, 0);
        assertEquals(BeatDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A tap on a beat's player starts its preview; the row takes the player's loading and progress as they come. */
    @Test
    public void previewsABeatInItsRow() throws Exception {
        MediaActivity song = (MediaActivity) CatalogueScreens.openLink("karaoke://media?id=m2");
        RecyclerView list = CatalogueScreens.waitForList(song);
        CatalogueScreens.tapRow(song, list, 0, R.id.viewTouchPlayer);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The player's progress tick, as its handler runs it while the preview plays.
        song.updateProgress();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(song.getPendingMediaId().endsWith("media/beat/b2.m4a"));
    }

    /** A song of more than ten beats lists ten and a show-more row; a tap on that row lists the rest in its place. */
    @Test
    @SuppressWarnings("unchecked")
    public void showMoreListsTheRestOfTheBeats() throws Exception {
        java.lang.reflect.Field kept = backend.Store.class.getDeclaredField("beats");
        kept.setAccessible(true);
        Map<String, JsonObject> beats = (Map<String, JsonObject>) kept.get(server.store);
        for (int i = 1; i <= 10; i++) {
            JsonObject beat = beats.get("b1").deepCopy();
            beat.addProperty("beatId", "b1v" + i);
            beat.addProperty("shortDesc", "Version " + i);
            beats.put("b1v" + i, beat);
        }
        try {
            Activity song = CatalogueScreens.openLink("karaoke://media?id=m1");
            RecyclerView list = CatalogueScreens.waitForList(song);
            // The song's header folds away as a swipe up the list would fold it.
            ((AppBarLayout) song.findViewById(R.id.appBarLayout)).setExpanded(false, false);
            CatalogueScreens.tapRow(song, list, 10);
            CatalogueScreens.waitForText(song, "Version 10");
            assertEquals(11, list.getAdapter().getItemCount());
        } finally {
            for (int i = 1; i <= 10; i++) beats.remove("b1v" + i);
        }
    }

    /** A song that failed to load loads again from the error's retry button. */
    @Test
    @SuppressWarnings("unchecked")
    public void retryLoadsTheSongAgain() throws Exception {
        java.lang.reflect.Field kept = backend.Store.class.getDeclaredField("songs");
        kept.setAccessible(true);
        Map<String, JsonObject> songs = (Map<String, JsonObject>) kept.get(server.store);
        JsonObject song = songs.remove("m2");
        try {
            Activity page = CatalogueScreens.openLink("karaoke://media?id=m2");
            CatalogueScreens.waitForText(page, "Retry");
            songs.put("m2", song);
            ScreenTestSupport.tap(page.findViewById(R.id.errAction));
            CatalogueScreens.waitForText(page, "Dem Trang");
        } finally {
            songs.put("m2", song);
        }
    }

    @Test
    public void bookmarksTheSongAndListsItAmongTheBookmarkedSongs() throws Exception {
        SignIn.as(server, "0900000001");
        MediaActivity song = (MediaActivity) CatalogueScreens.openLink("karaoke://media?id=m2");
        CatalogueScreens.waitForText(song, "Dem Trang");
        ScreenTestSupport.tap(song.findViewById(R.id.btnBookmark));
        ScreenTestSupport.waitFor(() -> song.getMediaInfo().isBookmarked());
        Activity bookmarks = ScreenTestSupport.start(BookmarkedRecordsActivity.class.getName(), new Intent().putExtra("xPage", 2));
        CatalogueScreens.waitForText(bookmarks, "Dem Trang");
        assertTrue(CatalogueScreens.texts(bookmarks).contains("Dem Trang"));

        Thread.sleep(1000); // the button takes one tap a second
        ScreenTestSupport.tap(song.findViewById(R.id.btnBookmark));
        ScreenTestSupport.waitFor(() -> !song.getMediaInfo().isBookmarked());
        assertTrue(!song.getMediaInfo().isBookmarked());
        Activity after = ScreenTestSupport.start(BookmarkedRecordsActivity.class.getName(), new Intent().putExtra("xPage", 2));
        CatalogueScreens.waitForText(after, after.getString(R.string.title_empty_bookmark_media));
        assertTrue(!CatalogueScreens.texts(after).contains("Dem Trang"));
    }

    @Test
    public void bookmarkingSignedOutAsksToSignInFirst() throws Exception {
        Activity song = CatalogueScreens.openLink("karaoke://media?id=m2");
        CatalogueScreens.waitForText(song, "Dem Trang");
        ScreenTestSupport.tap(song.findViewById(R.id.btnBookmark));
        assertEquals(LoginActivity.class.getName(), shadowOf(song).getNextStartedActivity().getComponent().getClassName());
    }
}
