package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.media.DeepLinks;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BackendScreenTest;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.activity.ScreenTestSupport;
import com.garrato.karaoke.ui.activity.SocialTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A saved record's options, from the more button of its row on the bookmarks screen (deep link bookmarked). */
@RunWith(RobolectricTestRunner.class)
public class SavedRecordSheetTest extends BackendScreenTest {
    /** The bookmarks screen of a user who bookmarked r2 (a public beat's record), with the options sheet of its row open. */
    private static Activity optionsOfSavedRecord() throws Exception {
        SocialTestSupport.signIn(server, "0900000001");
        SocialTestSupport.post(server, "v1/record/user/add/bookmark", "recordId=r2");
        Intent intent = DeepLinks.Router.resolveIntent(RuntimeEnvironment.getApplication(), Uri.parse("karaoke://bookmarked"), false);
        Activity screen = ScreenTestSupport.start(intent.getComponent().getClassName(), intent);
        ScreenTestSupport.waitFor(() -> screen.findViewById(R.id.more) != null);
        assertEquals("r2", ((KaraokeRecord) screen.findViewById(R.id.more).getTag()).getRecordId());

        ScreenTestSupport.tap(screen.findViewById(R.id.more));
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(screen, R.id.unbookmark) != null);
        assertNotNull(SocialTestSupport.texts(screen), SocialTestSupport.inFragments(screen, R.id.unbookmark));
        return screen;
    }

    @Test
    public void unbookmarksTheRecordFromItsRow() throws Exception {
        Activity screen = optionsOfSavedRecord();
        ScreenTestSupport.tap(SocialTestSupport.inFragments(screen, R.id.unbookmark));
        ScreenTestSupport.waitFor(() -> screen.findViewById(R.id.more) == null);
        assertNull(SocialTestSupport.texts(screen), screen.findViewById(R.id.more));
        assertFalse(SocialTestSupport.post(server, "v1/record/user/get/all_bookmarked_ids", "").toString().contains("\"r2\""));
    }

    /** On the records tab the sheet offers to sing the record's public beat, which opens the solo recording with it. */
    @Test
    public void singsTheSavedRecordsBeat() throws Exception {
        Activity screen = optionsOfSavedRecord();
        ScreenTestSupport.tap(SocialTestSupport.inFragments(screen, R.id.sing));
        Intent record = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("b2", ((Beat) record.getParcelableExtra("beat")).getBeatId());
    }
}
