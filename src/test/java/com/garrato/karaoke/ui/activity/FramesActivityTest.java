/*
 * Checks FramesActivity against the test server. silverIsActive asks the server for the user's
 * frames and looks for frame fr2 marked active, so activation is proven on the server side, not
 * just in the screen. The second test stores an app config announcing frame timestamp 1 before the
 * screen opens. It then waits for the session's last frame timestamp to reach 1 and for fr2's file
 * to exist.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ZkApp;
import java.io.File;
import app.util.FileUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Avatar frames: the frames come from the stand-in, activating one makes it the user's frame there, and newer ones are downloaded by FrameWorker. */
@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest extends BackendScreenTest {
    /**
     * The match is on the raw response text, so it holds only for this exact field order, spacing
     * and values of fr2.
     */
    private static boolean silverIsActive() {
        return SocialTestSupport.post(server, "v1/frame/my/get/list", "").toString().contains("\"id\":\"fr2\",\"name\":\"Silver\",\"image\":\"media/frame/fr2.png\",\"timestamp\":1,\"isActive\":true");
    }

    @Test
    public void activatesAFrame() throws Exception {
        SignIn.as(server, "0900000003");
        SocialTestSupport.signIn(server, "0900000003");
        Activity screen = ScreenTestSupport.start(FramesActivity.class.getName(), new Intent());
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Silver"));
        // inSight looks up the activate button in the row that shows "Silver".
        ScreenTestSupport.tap(ProfileScreens.inSight(screen, "Silver", R.id.btnActivate));
        // Activation reaches the server after the tap, so the check is polled until it holds.
        ScreenTestSupport.waitFor(FramesActivityTest::silverIsActive);
        assertTrue(SocialTestSupport.texts(screen), silverIsActive());
    }

    @Test
    public void theFrameWorkerDownloadsTheFramesTheConfigAnnounces() throws Exception {
        // This class has no @Before, so the test runs the RecordDevice setup itself.
        RecordDevice.setUp();
        // The app config announces frames newer than the kept ones (none yet), so the screen starts the worker.
        RuntimeEnvironment.getApplication().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"frame\":{\"latestTimestamp\":1}}").commit();
        SignIn.as(server, "0900000003");
        ScreenTestSupport.start(FramesActivity.class.getName(), new Intent());
        // The session's timestamp reaching 1, the latestTimestamp in the stored config, marks the
        // worker's run as done.
        ScreenTestSupport.waitFor(() -> ZkApp.AppComponentHolder.getSessionSettings().getLastFrameTimestamp() == 1);
        assertEquals(1, ZkApp.AppComponentHolder.getSessionSettings().getLastFrameTimestamp());
        // The downloaded frame fr2 is expected on disk at the path FileUtil gives for it.
        assertTrue(new File(FileUtil.frameFilePath("fr2", false)).exists());
    }
}
