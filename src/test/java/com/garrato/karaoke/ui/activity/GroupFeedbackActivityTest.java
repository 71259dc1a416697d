package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a group (as the group's sheet opens it, type 50): a chosen reason is sent to the stand-in and closes the form. */
@RunWith(RobolectricTestRunner.class)
public class GroupFeedbackActivityTest extends BackendScreenTest {
    @Test
    public void reportsAGroup() throws Exception {
        SocialTestSupport.signIn(server, "0900000003");
        Activity feedback = ScreenTestSupport.start(GroupFeedbackActivity.class.getName(),
                new Intent().putExtra("xId", "gr1").putExtra("xType", 50));
        ScreenTestSupport.tap(feedback.findViewById(R.id.boxCheck1));
        ScreenTestSupport.tap(feedback.findViewById(R.id.btnSendFeedback));
        ScreenTestSupport.waitFor(feedback::isFinishing);
        assertTrue(SocialTestSupport.texts(feedback), feedback.isFinishing());
    }
}
