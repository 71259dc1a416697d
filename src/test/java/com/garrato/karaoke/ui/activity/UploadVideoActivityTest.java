/*
 * Drives the video upload screen with a video file written to the app cache at a chosen size, plus
 * the beat id and title extras the beat page passes on. One test flips the comment switch by tap
 * and by touch, uploads, and reads the new record of beat b1 back through the music API. Another
 * test gives a 1024-byte file and expects a toast and no success fragment. A third picks a privacy
 * and recreates the activity. Every test opens the screen through the open helper after setup has
 * prepared the recording device and signed a user in.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.widget.SwitchView;
import androidx.fragment.app.FragmentActivity;
import com.garrato.karaoke.R;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** An own video posted as a record of a beat, as the beat page hands it on: uploaded and published; a too small file is refused. */
@RunWith(RobolectricTestRunner.class)
public class UploadVideoActivityTest extends BackendScreenTest {

    /**
     * Runs before each test, so every upload is made by a signed-in user on a prepared device.
     */
    @Before
    public void device() {
        RecordDevice.setUp();
        RecordDevice.signIn(server, "0900000001");
    }

    /** The video goes up with its comments blocked by the switch, worded in its row, which a tap and a finger's touch each flip once. */
    @Test
    public void uploadsTheVideoAsARecord() throws Exception {
        // 6 << 20 is 6 × 1,048,576 = 6,291,456 bytes, large enough to pass the size check that
        // 1024 bytes fails.
        FragmentActivity upload = (FragmentActivity) open(6 << 20);
        ((EditText) upload.findViewById(R.id.caption)).setText("Video cua toi");
        SwitchView allowComments = upload.findViewById(R.id.swvBlockComment);
        // Ties the switch to the row labelled "Allow comments", so the check follows the visible
        // wording rather than only the view id.
        assertEquals(allowComments, SocialTestSupport.inRowOf(upload, "Allow comments", R.id.swvBlockComment));
        ScreenTestSupport.tap(allowComments);
        assertFalse(allowComments.checked);
        int[] at = new int[2];
        allowComments.getLocationInWindow(at);
        // Aims at the switch's centre in window coordinates. For example, a switch at (600, 300)
        // that is 100×50 is hit at (650, 325).
        float x = at[0] + allowComments.getWidth() / 2f, y = at[1] + allowComments.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // A real down/up pair sent 50 ms apart through the decor view goes through touch dispatch,
        // unlike the tap helper. The test checks that this path flips the switch exactly once too.
        upload.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        upload.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(allowComments.checked);
        // This third flip leaves the switch unchecked, the state under which the uploaded record
        // is expected to report blocked comments.
        ScreenTestSupport.tap(allowComments);
        ScreenTestSupport.tap(upload.findViewById(R.id.btnSubmit));
        // The upload runs asynchronously, so the test polls for the "upload_success" fragment
        // before asserting on it.
        ScreenTestSupport.waitFor(() -> upload.getSupportFragmentManager().findFragmentByTag("upload_success") != null);
        assertNotNull(SocialTestSupport.texts(upload), upload.getSupportFragmentManager().findFragmentByTag("upload_success"));
        // Finds the record by its caption, because beat b1 can hold other records. get() throws if
        // no record matches, which fails the test.
        KaraokeRecord mine = ZkApp.appComponent().musicApi().getRecordsOfBeat("b1", null).blockingGet().getItems().stream()
                .filter(r -> "Video cua toi".equals(r.getDescription())).findFirst().get();
        assertTrue(mine.isBlockedComment());
    }

    @Test
    public void refusesATooSmallVideo() throws Exception {
        // 1024 bytes is below the size the screen accepts.
        FragmentActivity upload = (FragmentActivity) open(1024);
        ScreenTestSupport.tap(upload.findViewById(R.id.btnSubmit));
        ScreenTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The file is too small", ShadowToast.getTextOfLatestToast());
        // A refused file must not reach the success dialog.
        assertNull(upload.getSupportFragmentManager().findFragmentByTag("upload_success"));
    }

    /** The privacy picked for the video is the one it goes up with after the screen is made again, as on a rotation. */
    @Test
    public void thePickedPrivacyOutlastsARotation() throws Exception {
        UploadVideoActivity upload = (UploadVideoActivity) open(6 << 20);
        ScreenTestSupport.tap(upload.findViewById(R.id.privacy));
        // Answers the picker that the privacy tap launched with xPrivacy 1, as if the user had
        // chosen it.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("xPrivacy", 1));
        // Looks up the controller that started this exact activity, so the test can recreate it
        // the way a configuration change would.
        ActivityController<?> screen = ScreenTestSupport.started.keySet().stream().filter(c -> c.get() == upload).findFirst().get();
        UploadVideoActivity rotated = (UploadVideoActivity) screen.recreate().get();
        // The recreated screen's presenter must still hold the picked position 1.
        assertEquals(1, rotated.presenter.getPosition());
    }

    /**
     * Writes mine.mp4 at the given length and passes its file Uri. Every call reuses the same
     * name, so each call replaces the previous file's size.
     */
    private static Activity open(long size) throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            file.setLength(size);
        }
        return ScreenTestSupport.start(UploadVideoActivity.class.getName(), new Intent()
                .putExtra("xVideo", Uri.fromFile(video)).putExtra("xBeatId", "b1").putExtra("xBeatTitle", "Mua He Xanh (beat)"));
    }
}
