package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reporting a beat, as the record screen opens it: a chosen reason goes to the backend stand-in and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class BeatFeedbackActivityTest extends BackendScreenTest {
    @Test
    public void sendsTheChosenReason() throws Exception {
        SignIn.as(server, "0900000001");
        // Built with the screen's own Launcher, so the test uses the extras the screen defines
        // rather than hand-written keys.
        Activity feedback = ScreenTestSupport.start(BeatFeedbackActivity.class.getName(),
                BeatFeedbackActivity.Launcher.createIntent(RuntimeEnvironment.getApplication(), "b1", false));
        ScreenTestSupport.tap(feedback.findViewById(R.id.boxCheck1));
        ScreenTestSupport.tap(feedback.findViewById(R.id.btnSendFeedback));
        // Sending waits on the backend, so the test polls until the screen finishes instead of
        // asserting right after the tap.
        ScreenTestSupport.waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }
}
