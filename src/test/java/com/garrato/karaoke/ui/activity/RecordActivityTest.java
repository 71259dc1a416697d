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
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        ScreenTestSupport.tap(record.findViewById(R.id.btnRecordStart));
        untilRecording(presenter);
        assertTrue(presenter.isAvailable());
        File raw = new File(record.getExternalFilesDir(null), "raw");
        ScreenTestSupport.waitFor(() -> raw.list() != null && raw.list().length > 0);
        assertTrue(raw.list() != null && raw.list().length > 0);

        // Finishing a short recording pauses it and asks first.
        ScreenTestSupport.tap(record.findViewById(R.id.btnFinish));
        ShadowLooper.idleMainLooper();
        assertTrue(presenter.isLooping());
        assertTrue(((FragmentActivity) record).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OptionDialogFragment));
        assertFalse(record.isFinishing());
    }

    /**
     * Moves the clock until the recording starts, once the count-down (3 s) ends, and no further, or the beat (3 s too)
     * may be over before the test looks. The steps are paced in real time: on a busy machine the beat's player, on its
     * own threads, may start the count-down late.
     */
    private static void untilRecording(RecordPresenterImpl presenter) throws InterruptedException {
        for (int i = 0; i < 100 && !presenter.isAvailable(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (!presenter.isAvailable()) Thread.sleep(50);
        }
        assertTrue("the recording has started", presenter.isAvailable());
    }

    /**
     * While singing, the effect sheet's "+" raises the beat's tone and a picked effect becomes the recording's, and the
     * volume sheet's beat bar sets the beat's volume, on the recording's player.
     */
    @Test
    public void effectAndVolumeSheetsSetTheBeat() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                new Intent().putExtra("beatId", "b1"));
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        ScreenTestSupport.tap(record.findViewById(R.id.btnRecordStart));
        untilRecording(presenter);
        ScreenTestSupport.tap(record.findViewById(R.id.btnEffect));
        // The sheet slides up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(record, R.id.btnPlus));
        assertEquals(1, presenter.getBufferPercent());
        androidx.recyclerview.widget.RecyclerView effects =
                (androidx.recyclerview.widget.RecyclerView) SocialTestSupport.inFragments(record, R.id.lstEffect);
        ScreenTestSupport.tap(effects.findViewHolderForAdapterPosition(app.click.RoomType.LARGE_ROOM.ordinal()).itemView);
        assertEquals(app.click.RoomType.LARGE_ROOM, presenter.getPlaybackQueue());

        ScreenTestSupport.tap(record.findViewById(R.id.btnVolume));
        // The sheet slides up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((widget.SeekBarView) SocialTestSupport.inFragments(record, R.id.vieBeatPickBar)).setProgress(40);
        assertEquals(0.4f, presenter.getVolume(), 0.001f);
        assertEquals(0.4f, presenter.player.getVolume(), 0.001f);
    }

    /** The beat's timed lyric comes with the beat and the record screen shows it. */
    @Test
    public void showsTheBeatsLyric() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                new Intent().putExtra("beatId", "b1"));
        com.garrato.karaoke.ui.widget.lyric.LyricView lyric = record.findViewById(R.id.vieLyric);
        ScreenTestSupport.waitFor(() -> !lyric.state.lines.isEmpty());
        assertEquals(2, lyric.state.lines.size());
        assertEquals("Mua", lyric.state.lines.get(0).words.get(0).text);
    }

    /** The beat's half duets waiting for a partner, from the record screen: a joined one is sung as a duet. */
    @Test
    public void joinsAHalfDuetOfTheBeat() throws Exception {
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                new Intent().putExtra("beatId", "b2"));
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        ScreenTestSupport.tap(record.findViewById(R.id.btnExploreDuet));
        // The sheet slides up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ScreenTestSupport.waitFor(() -> SocialTestSupport.inFragments(record, R.id.btnJoin) != null);
        ScreenTestSupport.tap(SocialTestSupport.inFragments(record, R.id.btnJoin));
        assertEquals(RecordDuetActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        assertTrue(record.isFinishing());
    }

    /**
     * Video mode asks for the camera with the microphone once the beat is known, and once both are granted builds the
     * video recorder on the screen's camera preview.
     */
    @Test
    public void videoModeAsksForTheCameraThenOpensThePreview() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"config\":{\"record\":{\"preferRecordMode\":1}}}").commit();
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity", new Intent().putExtra("beatId", "b1"));
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        ScreenTestSupport.waitFor(() -> shadowOf(record).getLastRequestedPermission() != null);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(record).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(android.Manifest.permission.CAMERA));
        assertFalse(hasCameraPreview(record.getWindow().getDecorView()));

        shadowOf(record.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        record.onRequestPermissionsResult(1, asked.requestedPermissions, new int[] {0, 0});
        assertTrue(presenter.isPaused());
        assertTrue(hasCameraPreview(record.getWindow().getDecorView()));
    }

    /** A camera request that the system interrupts (its results come back empty) grants nothing: no preview is built. */
    @Test
    public void videoModeOpensNoPreviewWhenTheRequestIsInterrupted() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"config\":{\"record\":{\"preferRecordMode\":1}}}").commit();
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity", new Intent().putExtra("beatId", "b1"));
        ScreenTestSupport.waitFor(() -> shadowOf(record).getLastRequestedPermission() != null);
        record.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertFalse(hasCameraPreview(record.getWindow().getDecorView()));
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

    /** A video recording: the camera films the singer over the beat, and the video goes through the editors to posting. */
    @Test
    public void filmsASoloVideoRecording() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        RecaptureDuetActivityTest.frontCamera();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"config\":{\"record\":{\"preferRecordMode\":1}}}").commit();
        Activity videoEditor = filmedDraft(ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity", new Intent().putExtra("beatId", "b1")));
        Activity submit = ScreenTestSupport.start(SubmitRecordActivity.class.getName(), shadowOf(videoEditor).getNextStartedActivity());
        ((android.widget.EditText) submit.findViewById(R.id.caption)).setText("Hat co hinh");
        ScreenTestSupport.tap(submit.findViewById(R.id.cBox));
        ScreenTestSupport.tap(submit.findViewById(R.id.btnSubmit));
        ScreenTestSupport.waitFor(submit::isFinishing);
        app.model2.KaraokeRecord posted = shadowOf(submit).getNextStartedActivity().getParcelableExtra("xRecord");
        assertEquals("Hat co hinh", posted.getDescription());
        assertEquals(2, posted.getType());
    }

    /**
     * Sung as a new user starts it, with the camera granted: the launcher (its first start goes through onboarding),
     * then the sing link; the seed's config prefers video, and the film lasts as long as the singer sang. The start
     * command draws with native graphics, as here.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void filmsFromTheLauncherAndTheSingLink() throws Exception {
        RecordDevice.signIn(server, "0900000002");
        RecaptureDuetActivityTest.frontCamera();
        Activity splash = ScreenTestSupport.start(SplashActivity.class.getName(), new Intent(Intent.ACTION_MAIN));
        ScreenTestSupport.waitFor(splash::isFinishing);
        assertEquals(OnboardActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        Activity link = ScreenTestSupport.start(SplashActivity.class.getName(),
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("karaoke://sing?beatId=b1")));
        ScreenTestSupport.waitFor(link::isFinishing);
        Intent sing = shadowOf(link).getNextStartedActivity();
        filmedDraft(ScreenTestSupport.start(sing.getComponent().getClassName(), sing));
    }

    /**
     * Films on the record screen once its camera runs until the beat ends, checks that the film lasts as long as the
     * singer sang, takes the video through the audio and video editors, and returns the finished video editor.
     */
    private static Activity filmedDraft(Activity record) throws Exception {
        RecordPresenterImpl presenter = (RecordPresenterImpl) ((RecordActivity) record).presenter;
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        RecaptureDuetActivityTest.waitForCamera(presenter, "cameraStarted");
        ScreenTestSupport.tap(record.findViewById(R.id.btnRecordStart));
        // The singer sings until the beat ends; the recording is then kept. The time recorded: while the presenter records.
        // Once it stops, the clock stands while the recorder's own threads finish (the microphone gives frames by the clock).
        long started = -1, stopped = -1;
        for (int i = 0; i < 100 && !record.isFinishing() && stopped < 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (presenter.recording && started < 0) started = android.os.SystemClock.uptimeMillis();
            if (!presenter.recording && started >= 0 && stopped < 0) stopped = android.os.SystemClock.uptimeMillis();
            Thread.sleep(20);
        }
        ScreenTestSupport.waitFor(record::isFinishing);
        long recordedMs = (stopped < 0 ? android.os.SystemClock.uptimeMillis() : stopped) - started;
        Intent recorded = shadowOf(record).getNextStartedActivity();
        String video = recorded.getStringExtra("xVideo");
        assertTrue(video, video.endsWith(".mp4") && new File(video).isFile());
        // The film lasts as long as the singer sang (the test clock moves in 100 ms steps).
        android.media.MediaMetadataRetriever film = new android.media.MediaMetadataRetriever();
        film.setDataSource(video);
        long filmMs = Long.parseLong(film.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION));
        assertTrue(filmMs + " ms long, " + recordedMs + " ms recorded", Math.abs(filmMs - recordedMs) <= 300);

        Activity editor = ScreenTestSupport.start(AudioEditorActivity.class.getName(), recorded);
        RecordDevice.waitForEditor(editor);
        ScreenTestSupport.tap(editor.findViewById(R.id.btnNext));
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent visual = shadowOf(editor).getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), visual.getComponent().getClassName());
        assertTrue(new File(visual.getStringExtra("xVideo")).isFile());

        // The video editor exports the clip and goes on to posting it.
        Activity videoEditor = ScreenTestSupport.start(VideoEditorActivity.class.getName(), visual);
        ScreenTestSupport.waitFor(() -> VideoEditorActivityTest.previewed(videoEditor));
        ScreenTestSupport.tap(videoEditor.findViewById(R.id.button));
        ScreenTestSupport.waitFor(videoEditor::isFinishing);
        return videoEditor;
    }
}
