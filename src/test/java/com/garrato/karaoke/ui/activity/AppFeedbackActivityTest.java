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

/** App feedback: a long enough text is sent to the backend stand-in and the screen closes; a short one is refused. */
@RunWith(RobolectricTestRunner.class)
public class AppFeedbackActivityTest extends BackendScreenTest {
    @Test
    public void sendsTheFeedbackAndCloses() throws Exception {
        AccountSession.signIn(server, "0900000002");
        Activity feedback = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.AppFeedbackActivity", new Intent());
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText("The recording screen freezes after a duet");
        ScreenTestSupport.tap(feedback.findViewById(R.id.btnSendFeedback));
        ScreenTestSupport.waitFor(feedback::isFinishing);
        assertTrue(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.feedback_success), ToastUtil.lastText);
    }

    /** Send, tapped before anything is written, is refused; once a text is begun, it waits (disabled) until the text is long enough. */
    @Test
    public void refusesAShortText() throws Exception {
        Activity feedback = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.AppFeedbackActivity", new Intent());
        ScreenTestSupport.tap(feedback.findViewById(R.id.btnSendFeedback));
        assertFalse(feedback.isFinishing());
        assertEquals(feedback.getString(R.string.feedback_condition), ToastUtil.lastText);
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText("too short");
        assertFalse(feedback.findViewById(R.id.btnSendFeedback).isEnabled());
    }
}
