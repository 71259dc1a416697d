package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.garrato.karaoke.R;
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

    @Test
    public void bookmarksTheSongAndListsItAmongTheBookmarkedSongs() throws Exception {
        SignIn.as(server, "0900000001");
        MediaActivity song = (MediaActivity) CatalogueScreens.openLink("karaoke://media?id=m2");
        CatalogueScreens.waitForText(song, "Dem Trang");
        song.findViewById(R.id.btnBookmark).performClick();
        ScreenTestSupport.waitFor(() -> song.getMediaInfo().isBookmarked());
        Activity bookmarks = ScreenTestSupport.start(BookmarkedRecordsActivity.class.getName(), new Intent().putExtra("xPage", 2));
        CatalogueScreens.waitForText(bookmarks, "Dem Trang");
        assertTrue(CatalogueScreens.texts(bookmarks).contains("Dem Trang"));

        Thread.sleep(1000); // the button takes one tap a second
        song.findViewById(R.id.btnBookmark).performClick();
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
        song.findViewById(R.id.btnBookmark).performClick();
        assertEquals(LoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(song).getNextStartedActivity().getComponent().getClassName());
    }
}
