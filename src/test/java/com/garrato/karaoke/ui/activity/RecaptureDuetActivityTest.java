package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import com.garrato.karaoke.R;
import com.garrato.karaoke.presenter.impl.RecaptureDuetPresenterImpl;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/** Re-capturing the camera side of a duet, from the visual editor's recapture button. */
@RunWith(RobolectricTestRunner.class)
public class RecaptureDuetActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
        frontCamera();
    }

    /** A granted front camera, as a phone has one (Robolectric's camera2 shadows with a camera added). */
    static void frontCamera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(1280, 720)).build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("1", camera);
    }

    /**
     * Lets the screen lay its camera preview out and waits until the camera runs (the preview's render thread and the
     * camera's thread go at their own pace), as a singer waits for the preview before starting.
     */
    static void waitForCamera(Object presenter, String runningFlag) throws Exception {
        java.lang.reflect.Field running = presenter.getClass().getDeclaredField(runningFlag);
        running.setAccessible(true);
        for (int i = 0; i < 200 && !running.getBoolean(presenter); i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("the camera runs", running.getBoolean(presenter));
    }

    /** Opens the recapture screen from the visual editor of a video duet of r3. */
    private static Intent recaptureOfVideoDuet() throws Exception {
        Activity editor = DuetVisualEditorActivityTest.sungDuetEditor("r3");
        ScreenTestSupport.tap(editor.findViewById(R.id.btnRecap));
        Intent recapture = shadowOf(editor).getNextStartedActivity();
        assertEquals(RecaptureDuetActivity.class.getName(), recapture.getComponent().getClassName());
        assertTrue(editor.isFinishing());
        return recapture;
    }

    @Test
    public void leavesBeforeRecordingWithTheDuetUnchanged() throws Exception {
        Intent recapture = recaptureOfVideoDuet();
        Activity screen = ScreenTestSupport.start(RecaptureDuetActivity.class.getName(), recapture);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.shows(screen, "Mua He Xanh (beat)"));
        assertTrue(SocialTestSupport.texts(screen), SocialTestSupport.shows(screen, "Mua He Xanh (beat)"));
        ScreenTestSupport.tap(screen.findViewById(R.id.btnBack));
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(DuetVisualEditorActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(recapture.getStringExtra("video"), back.getStringExtra("xVideoB"));
    }

    /**
     * Recorded again: once the camera runs, the count-down starts the recording and the duet plays beside it (its player
     * is built on the downloaded part's duration); when the duet ends the new camera side goes back to the visual editor,
     * which publishes it.
     */
    @Test
    public void recapturesTheCameraSideAndPublishesIt() throws Exception {
        Intent recapture = recaptureOfVideoDuet();
        // A singer's taps come a second apart at least: the new film is named by the second of the wall clock, as the
        // duet's film was at the audio editor's Next.
        ProfileScreens.aSecondLater();
        RecaptureDuetActivity screen = (RecaptureDuetActivity) ScreenTestSupport.start(RecaptureDuetActivity.class.getName(), recapture);
        RecaptureDuetPresenterImpl presenter = (RecaptureDuetPresenterImpl) screen.presenter;
        // The duet's player is made a second after the screen starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        waitForCamera(presenter, "cameraRunning");
        ScreenTestSupport.tap(screen.findViewById(R.id.btnRecordStart));
        // The count-down (3 s), then the recording until the duet ends.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        ScreenTestSupport.waitFor(screen::isFinishing);
        assertTrue(SocialTestSupport.texts(screen) + " " + ShadowDialog.getLatestDialog(), screen.isFinishing());
        Intent edited = shadowOf(screen).getNextStartedActivity();
        assertEquals(DuetVisualEditorActivity.class.getName(), edited.getComponent().getClassName());
        String video = edited.getStringExtra("xVideoB");
        assertNotEquals(recapture.getStringExtra("video"), video);
        assertTrue(video, new java.io.File(video).length() > 0);

        Activity editor = ScreenTestSupport.start(DuetVisualEditorActivity.class.getName(), edited);
        DuetVisualEditorActivityTest.waitForPreview(editor);
        DuetVisualEditorActivityTest.publish(editor, "Quay lai phan hinh");
        assertTrue(DuetVisualEditorActivityTest.publishedWith("r3", "Quay lai phan hinh"));
    }
}
