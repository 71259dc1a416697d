package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Re-capturing the camera side of a duet, from the visual editor's recapture button. The capture itself runs on the
 * GL preview and the camera, which Robolectric doesn't have; leaving before recording hands the duet back unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class RecaptureDuetActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void leavesBeforeRecordingWithTheDuetUnchanged() throws Exception {
        Activity editor = DuetVisualEditorActivityTest.sungDuetEditor();
        editor.findViewById(R.id.btnRecap).performClick();
        Intent recapture = shadowOf(editor).getNextStartedActivity();
        assertEquals(RecaptureDuetActivity.class.getName(), recapture.getComponent().getClassName());
        assertTrue(editor.isFinishing());

        Activity screen = ScreenTestSupport.start(RecaptureDuetActivity.class.getName(), recapture);
        ScreenTestSupport.waitFor(() -> false);
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Mua He Xanh (beat)"));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(DuetVisualEditorActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(recapture.getStringExtra("video"), back.getStringExtra("xVideoB"));
    }
}
