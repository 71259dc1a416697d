/*
 * Fetches record "r1" through the app's own music API and starts the sharing screen with it as the
 * "xRecord" extra. It checks that the beat title and the singer's name are among the shown texts,
 * then closes the screen with its close button.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After publishing: the sharing screen shows the new record with its beat and singer, and closes. */
@RunWith(RobolectricTestRunner.class)
public class RecordViralSharingActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        // Runs before each test, ahead of the sign-in in the test.
        RecordDevice.setUp();
    }

    @Test
    public void showsThePublishedRecord() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        // blockingGet waits for the API's answer, so the screen gets a record parsed as the app
        // parses it.
        KaraokeRecord published = ZkApp.AppComponentHolder.getAppComponent().musicApi().getRecordDetail("r1", 0).blockingGet();
        Activity sharing = ScreenTestSupport.start(RecordViralSharingActivity.class.getName(), new Intent().putExtra("xRecord", published));
        // The screen's texts are the failure message, listing what was shown instead.
        assertTrue(SocialTestSupport.texts(sharing), SocialTestSupport.shows(sharing, "Mua He Xanh (beat)"));
        assertTrue(SocialTestSupport.texts(sharing), SocialTestSupport.shows(sharing, "Lan Anh"));

        ScreenTestSupport.tap(sharing.findViewById(R.id.tvClose));
        assertTrue(sharing.isFinishing());
    }
}
