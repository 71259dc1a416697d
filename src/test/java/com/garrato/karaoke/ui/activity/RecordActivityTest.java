package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.debug.OptionDialogFragment;
import com.garrato.karaoke.R;
import com.garrato.karaoke.presenter.impl.RecordPresenterImpl;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Singing over a beat: the record screen opens from a beat id as the deep link builds it, loads the beat and records. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest extends BackendScreenTest {
    /** The device, and the server's settings as the splash screen caches them: the singer picks voice or video (voice first). */
    @Before
    public void device() {
        RecordDevice.setUp().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"config\":{\"record\":{\"preferRecordMode\":0}}}").commit();
    }

    @Test
    public void recordsTheVoiceOverABeat() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                app.media.DeepLinks.Router.resolveIntent(org.robolectric.RuntimeEnvironment.getApplication(), android.net.Uri.parse(app.media.DeepLinks.scheme + "://sing?beatId=b1"), false));
        TextView title = record.findViewById(R.id.txtTitle);
        ScreenTestSupport.waitFor(() -> title.getText().length() > 0);
        assertEquals("Mua He Xanh (beat)", title.getText().toString());

        // The singer starts once the beat is downloaded and its player made.
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        // On a busy machine the download may take longer than one wait.
        for (int i = 0; i < 4 && presenter.player == null; i++) ScreenTestSupport.waitFor(() -> presenter.player != null);
        record.findViewById(R.id.btnRecordStart).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The recording starts on the engine's thread once the count-down ends.
        for (int i = 0; i < 4 && !presenter.isAvailable(); i++) ScreenTestSupport.waitFor(presenter::isAvailable);
        assertTrue(presenter.isAvailable());
        File raw = new File(record.getExternalFilesDir(null), "raw");
        for (int i = 0; i < 4 && !(raw.list() != null && raw.list().length > 0); i++) {
            ScreenTestSupport.waitFor(() -> raw.list() != null && raw.list().length > 0);
        }
        assertTrue(raw.list() != null && raw.list().length > 0);

        // Finishing a short recording pauses it and asks first.
        record.findViewById(R.id.btnFinish).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(presenter.isLooping());
        assertTrue(((FragmentActivity) record).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OptionDialogFragment));
        assertFalse(record.isFinishing());
    }

    /** The beat's download (DownloadWorker) keeps the beat's lyrics in the local store, where the screen reads them, and the beat's file. */
    @Test
    public void theBeatsDownloadKeepsItsLyrics() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity", new Intent().putExtra("beatId", "b1"));
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        for (int i = 0; i < 4 && presenter.player == null; i++) ScreenTestSupport.waitFor(() -> presenter.player != null);
        assertTrue(new File(app.util.FileUtil.beatFilePath("b1")).length() > 0);
        app.model2.LaunchSource lyric = (app.model2.LaunchSource) com.garrato.karaoke.ZkApp.AppComponentHolder.getAppComponent().getPreferences()
                .getHeader("b1").subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        assertTrue(lyric.getSource(), lyric.getSource().contains("Mua he xanh"));
    }

    /** The effect sheet's "+" raises the beat's tone and the volume sheet's beat bar sets the beat's volume, on the recording's player. */
    @Test
    public void effectAndVolumeSheetsSetTheBeat() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                new Intent().putExtra("beatId", "b1"));
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        for (int i = 0; i < 4 && presenter.player == null; i++) ScreenTestSupport.waitFor(() -> presenter.player != null);
        record.findViewById(R.id.btnEffect).performClick();
        ShadowLooper.idleMainLooper();
        SocialTestSupport.inFragments(record, R.id.btnPlus).performClick();
        assertEquals(1, presenter.getBufferPercent());

        record.findViewById(R.id.btnVolume).performClick();
        ShadowLooper.idleMainLooper();
        ((widget.SeekBarView) SocialTestSupport.inFragments(record, R.id.vieBeatPickBar)).setProgress(40);
        assertEquals(0.4f, presenter.getVolume(), 0.001f);
    }

    /** The beat's half duets waiting for a partner, from the record screen: a joined one is sung as a duet. */
    @Test
    public void joinsAHalfDuetOfTheBeat() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                new Intent().putExtra("beatId", "b2"));
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        for (int i = 0; i < 4 && presenter.player == null; i++) ScreenTestSupport.waitFor(() -> presenter.player != null);
        record.findViewById(R.id.btnExploreDuet).performClick();
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(record, R.id.btnJoin) != null);
        SocialTestSupport.inFragments(record, R.id.btnJoin).performClick();
        assertEquals(RecordDuetActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        assertTrue(record.isFinishing());
    }

    /**
     * Video mode asks for the camera with the microphone, and once both are granted builds the video recorder on the
     * screen's camera preview. The capture stops there: the preview's GL thread and the camera need EGL and a camera
     * device, which Robolectric doesn't have.
     */
    @Test
    public void videoModeAsksForTheCameraThenOpensThePreview() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"config\":{\"record\":{\"preferRecordMode\":1}}}").commit();
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity", new Intent().putExtra("beatId", "b1"));
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(record).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.CAMERA));
        assertFalse(hasCameraPreview(record.getWindow().getDecorView()));

        shadowOf(record.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        record.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {0, 0});
        assertTrue(presenter.isPaused());
        assertTrue(hasCameraPreview(record.getWindow().getDecorView()));
    }

    private static boolean hasCameraPreview(android.view.View view) {
        if (view instanceof android.opengl.GLSurfaceView) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasCameraPreview(((android.view.ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void leavesWithoutABeat() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity", new Intent());
        assertTrue(record.isFinishing());
    }
}
