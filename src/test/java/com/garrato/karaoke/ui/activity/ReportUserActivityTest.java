/*
 * Opens the user report screen for "u2" while signed in as 0900000003. One test ticks a reason,
 * sends it and checks that the screen finishes with the success text. The other checks that a send
 * with no reason keeps the screen open and disables the button. It then checks that "other" with a
 * short text keeps the screen open and shows the condition text. Toasts are read from
 * ToastUtil.lastText, which start() clears.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a user: a chosen reason is sent to the stand-in; "other" alone needs a text of 10 characters. */
@RunWith(RobolectricTestRunner.class)
public class ReportUserActivityTest extends BackendScreenTest {
    /**
     * Signs in before the screen starts, so the screen opens with a user already signed in.
     */
    private static Activity report() throws Exception {
        SignIn.as(server, "0900000003");
        return ScreenTestSupport.start(ReportUserActivity.class.getName(), new Intent().putExtra("user_id", "u2"));
    }

    @Test
    public void sendsTheReportAndCloses() throws Exception {
        Activity screen = report();
        ScreenTestSupport.tap(screen.findViewById(R.id.boxCheck1));
        ScreenTestSupport.tap(screen.findViewById(R.id.btnReport));
        // The report is sent off the main thread; this waits up to 15 s for the screen to finish.
        ScreenTestSupport.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.feedback_success), ToastUtil.lastText);
    }

    /** With no reason the report is not sent and its button turns off; "other" needs a text of 10 characters. */
    @Test
    public void aReasonAndForOtherATextOfTenCharactersAreNeeded() throws Exception {
        Activity screen = report();
        // Sent with no box ticked: the screen must neither finish nor keep the button enabled.
        ScreenTestSupport.tap(screen.findViewById(R.id.btnReport));
        assertFalse(screen.isFinishing());
        assertFalse(screen.findViewById(R.id.btnReport).isEnabled());

        ScreenTestSupport.tap(screen.findViewById(R.id.boxCheck1));
        // Box 6 is the reason that asks for a text; "too short" has nine characters, one fewer
        // than ten.
        ScreenTestSupport.tap(screen.findViewById(R.id.boxCheck6));
        ((EditText) screen.findViewById(R.id.edtContentReport)).setText("too short");
        ProfileScreens.aSecondLater();
        // The button must be enabled again after the reasons are ticked, or tap fails because it
        // is disabled.
        ScreenTestSupport.tap(screen.findViewById(R.id.btnReport));
        assertFalse(screen.isFinishing());
        assertEquals(screen.getString(R.string.feedback_condition), ToastUtil.lastText);
    }
}
