package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.media.DeepLinks;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved record's options, from the more button of its row on the bookmarks screen: unbookmark drops it there and in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SavedRecordSheetTest extends BackendScreenTest {
    @Test
    public void unbookmarksTheRecordFromItsRow() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/record/user/add/bookmark", "recordId=r2");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://bookmarked"), false);
        Activity screen = ScreenTestSupport.start(intent.getComponent().getClassName(), intent);
        ScreenTestSupport.waitFor(() -> screen.findViewById(R.id.more) != null);
        assertEquals("r2", ((KaraokeRecord) screen.findViewById(R.id.more).getTag()).getRecordId());

        screen.findViewById(R.id.more).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(screen, R.id.unbookmark) != null);
        View unbookmark = SocialTestSupport.inFragments(screen, R.id.unbookmark);
        assertNotNull(SocialTestSupport.texts(screen), unbookmark);

        unbookmark.performClick();
        ScreenTestSupport.waitFor(() -> screen.findViewById(R.id.more) == null);
        assertNull(SocialTestSupport.texts(screen), screen.findViewById(R.id.more));
        assertFalse(SocialTestSupport.post(server, "v1/record/user/get/all_bookmarked_ids", "").toString().contains("\"r2\""));
    }
}
