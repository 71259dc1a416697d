package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reporting a comment: a chosen reason is sent to the stand-in and closes the form; a too short own reason is not sent. */
@RunWith(RobolectricTestRunner.class)
public class CommentFeedbackActivityTest extends BackendScreenTest {
    private static Activity open() throws Exception {
        SocialTestSupport.signIn(server, "0900000002");
        return ScreenTestSupport.start(CommentFeedbackActivity.class.getName(),
                CommentFeedbackActivity.Navigator.createIntent(RuntimeEnvironment.getApplication(), "cm1"));
    }

    @Test
    public void reportsACommentWithAReason() throws Exception {
        Activity feedback = open();
        ScreenTestSupport.tap(feedback.findViewById(R.id.boxCheck1));
        ScreenTestSupport.tap(feedback.findViewById(R.id.btnSendFeedback));
        ScreenTestSupport.waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void keepsAnOwnReasonShorterThanTenCharacters() throws Exception {
        Activity feedback = open();
        ScreenTestSupport.tap(feedback.findViewById(R.id.boxCheck5));
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText("  ngan  ");
        // Send stays disabled: a user's tap does nothing.
        assertFalse(feedback.findViewById(R.id.btnSendFeedback).isEnabled());
    }
}
