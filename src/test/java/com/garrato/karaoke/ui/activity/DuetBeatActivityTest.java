/*
 * Checks DuetBeatActivity as it is reached from the home duet tab's "more" intent. The first test
 * prepares server state, takes the intent RecordDevice builds for the "Beats to duet" section and
 * starts the screen with it unchanged. It then waits for both beat titles and taps sing in one
 * row, which must open RecordActivity with that beat. The second test starts the screen with an
 * empty intent and expects it to close at once.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.model2.Beat;
import com.garrato.karaoke.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home duet tab's "more" of its beats with waiting duets: all are listed and a tapped one is sung; without beats the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class DuetBeatActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void listsTheDuetBeatsAndSingsOne() throws Exception {
        // Server state is set up through RecordDevice before the home duet tab is read.
        RecordDevice.secondHalfDuet(server);
        // The intent is the one the tab's "more" produces for the section with this title, so its
        // target is checked before it is used.
        Intent more = RecordDevice.moreOfHomeDuets("Beats to duet");
        assertEquals(DuetBeatActivity.class.getName(), more.getComponent().getClassName());
        Activity screen = ScreenTestSupport.start(DuetBeatActivity.class.getName(), more);
        // Rows load after start, and the assertTrue that follows prints every shown text if a
        // title is missing.
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Dem Trang (beat)") && SocialTestSupport.shows(screen, "Mua He Xanh (beat)"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Dem Trang (beat)") && SocialTestSupport.shows(screen, "Mua He Xanh (beat)"));

        // inRowOf picks btnSing inside the row that shows this title, so the tap sings that beat
        // rather than the first row's.
        ScreenTestSupport.tap(SocialTestSupport.inRowOf(screen, "Mua He Xanh (beat)", R.id.btnSing));
        Intent sing = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), sing.getComponent().getClassName());
        assertEquals("b1", ((Beat) sing.getParcelableExtra("beat")).getBeatId());
    }

    @Test
    public void closesWithoutBeats() throws Exception {
        // isFinishing is checked right after start, so an intent with no beats must make the
        // screen close while it starts.
        assertTrue(ScreenTestSupport.start(DuetBeatActivity.class.getName(), new Intent()).isFinishing());
    }
}
