/*
 * Runs the test screen through its lifecycle with an ActivityController and checks its player:
 * after pause and stop it is no longer set to play, the play button sets it again after restart
 * and resume, and destroying the screen leaves "Released" as ToastUtil's last text.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.ToastUtil;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The test screen: its player pauses when the screen stops, the play button resumes it on return, and closing releases it. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    @Test
    public void playResumesThePlayerThatStopPaused() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity screen = controller.get();
        // Stopping is what must clear the player's play-when-ready flag.
        controller.pause().stop();
        assertFalse(screen.player.getPlayWhenReady());
        controller.restart().resume();
        ScreenTestSupport.tap(screen.findViewById(R.id.btnPlay));
        assertTrue(screen.player.getPlayWhenReady());
        controller.destroy();
        // Release is observed only through the text of the last toast shown.
        assertEquals("Released", ToastUtil.lastText);
    }
}
