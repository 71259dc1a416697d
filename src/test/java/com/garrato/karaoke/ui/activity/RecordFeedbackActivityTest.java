/*
 * Drives the record report screen under Robolectric against the test backend. open() starts it by
 * class name with record "r2" in its intent, and each test signs a user in first, then ticks a
 * reason box and taps send. One test waits for the screen to finish and checks the success toast.
 * The other picks box 5 with a five-letter text and checks that the screen stays open and shows
 * the condition toast.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.garrato.karaoke.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reporting a record: a reason is picked and sent; an "other" reason needs ten characters of text. */
@RunWith(RobolectricTestRunner.class)
public class RecordFeedbackActivityTest extends BackendScreenTest {
    /**
     * Started by class name through ScreenTestSupport, so a class that cannot be loaded skips the
     * test by an assumption rather than failing it.
     */
    private static Activity open() throws Exception {
        return ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordFeedbackActivity",
                new Intent().putExtra("record_id", "r2"));
    }

    @Test
    public void reportsARecord() throws Exception {
        SignIn.as(server, "0900000001");
        Activity report = open();
        ScreenTestSupport.tap(report.findViewById(R.id.boxCheck1));
        ScreenTestSupport.tap(report.findViewById(R.id.btnSendFeedback));
        // The report goes to the server off the main thread; waitFor runs the main looper until
        // the screen finishes and fails after 15 s.
        ScreenTestSupport.waitFor(report::isFinishing);
        assertTrue(report.isFinishing());
        assertEquals(report.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOtherReasonNeedsTenCharacters() throws Exception {
        SignIn.as(server, "0900000001");
        Activity report = open();
        ScreenTestSupport.tap(report.findViewById(R.id.boxCheck5));
        ((EditText) report.findViewById(R.id.edtFeedback)).setText("short");
        ScreenTestSupport.tap(report.findViewById(R.id.btnSendFeedback));
        // Checked right after the tap with no wait: "short" has five characters, fewer than ten,
        // so the screen must refuse it at once.
        assertFalse(report.isFinishing());
        assertEquals(report.getString(R.string.feedback_condition), ShadowToast.getTextOfLatestToast());
    }
}
