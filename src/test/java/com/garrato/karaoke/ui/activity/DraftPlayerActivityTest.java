/*
 * Drives DraftPlayerActivity under Robolectric with a locally made draft. Each test writes a small
 * temp audio file and wraps it in a BeatClip passed as the "xDraft" extra. It then starts the
 * screen, taps one button and checks the result. Depending on the test, that result is the next
 * started activity and its extras, the stored upload requests, or the shared PlaylistVideoHolder
 * mute flag. Robolectric records started intents instead of launching them, so
 * getNextStartedActivity shows what a button asked for.
 */
package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import app.model2.Beat;
import app.model2.BeatClip;
import com.garrato.karaoke.R;
import java.io.File;
import java.nio.file.Files;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Playing a draft: the draft's player opens from the list with the draft, and "Submit" goes on to publishing it. */
@RunWith(RobolectricTestRunner.class)
public class DraftPlayerActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        // Runs before every test, so each test starts with the RecordDevice setup in place.
        RecordDevice.setUp();
    }

    @Test
    public void submitsTheDraft() throws Exception {
        Beat beat = new Beat();
        beat.setBeatId("b1");
        beat.setTitle("Mua He Xanh (beat)");
        // The draft's audio path must name an existing file, and writing 2048 zero bytes gives it
        // a non-zero length.
        File audio = File.createTempFile("draft", ".m4a");
        Files.write(audio.toPath(), new byte[2048]);
        // The id "d1" is what the submit intent has to carry back, so the assertion at the end
        // depends on it.
        BeatClip draft = new BeatClip("d1", "", beat, System.currentTimeMillis(), 3000, audio.getPath(), null, 1, 0, 0, "");
        Activity player = ScreenTestSupport.start(DraftPlayerActivity.class.getName(), new Intent().putExtra("xDraft", draft));
        TextView title = player.findViewById(R.id.beatTitle);
        // The title is filled in after start, so the test waits for non-empty text before
        // comparing; comparing at once could see an empty view.
        ScreenTestSupport.waitFor(() -> title.length() > 0);
        assertEquals("Mua He Xanh (beat)", title.getText().toString());
        ScreenTestSupport.tap(player.findViewById(R.id.btnSubmit));

        // getNextStartedActivity removes the recorded intent, so a second call would return the
        // following one or null.
        Intent submit = shadowOf(player).getNextStartedActivity();
        assertEquals(SubmitRecordActivity.class.getName(), submit.getComponent().getClassName());
        // The draft travels on under the same "xDraft" key, and the id shows it came through the
        // parcel intact.
        assertEquals("d1", ((BeatClip) submit.getParcelableExtra("xDraft")).getId());
    }

    /** "Sing again" opens the recording screen on the draft's beat. */
    @Test
    public void singsTheDraftsBeatAgain() throws Exception {
        Beat beat = new Beat();
        beat.setBeatId("b1");
        File audio = File.createTempFile("draft", ".m4a");
        Files.write(audio.toPath(), new byte[2048]);
        BeatClip draft = new BeatClip("d1", "", beat, System.currentTimeMillis(), 3000, audio.getPath(), null, 1, 0, 0, "");
        Activity player = ScreenTestSupport.start(DraftPlayerActivity.class.getName(), new Intent().putExtra("xDraft", draft));
        // No wait is needed here, because the redo button reads the beat from the draft passed at
        // start.
        ScreenTestSupport.tap(player.findViewById(R.id.btnRedo));
        Intent record = shadowOf(player).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), record.getComponent().getClassName());
        // The beat id "b1" set on the draft's beat must reach RecordActivity under the "beat" key.
        assertEquals("b1", ((Beat) record.getParcelableExtra("beat")).getBeatId());
    }

    /** Deleting the draft from its player, once confirmed, removes it and closes the player. */
    @Test
    public void deletesTheDraftAndCloses() throws Exception {
        File audio = File.createTempFile("draft", ".m4a");
        Files.write(audio.toPath(), new byte[2048]);
        BeatClip draft = new BeatClip("d1", "", new Beat(), System.currentTimeMillis(), 3000, audio.getPath(), null, 1, 0, 0, "");
        // The draft is stored as an upload request before the screen starts, so deleting has
        // something to remove. blockingAwait on the io scheduler makes the store finish first.
        com.garrato.karaoke.ZkApp.appComponent().getPreferences().createUploadRequest(draft).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        Activity player = ScreenTestSupport.start(DraftPlayerActivity.class.getName(), new Intent().putExtra("xDraft", draft));
        ScreenTestSupport.tap(player.findViewById(R.id.btnDelete));
        // Delete asks for confirmation in a dialog, which must exist before its positive button
        // can be tapped.
        ScreenTestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        ScreenTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        ScreenTestSupport.waitFor(player::isFinishing);
        assertTrue(player.isFinishing());
        // An empty status list shows that the confirmed delete removed the stored request.
        assertTrue(((java.util.List<?>) com.garrato.karaoke.ZkApp.appComponent().getPreferences().getStatus()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet()).isEmpty());
    }

    /** Raising the device's volume while the players are muted unmutes them (VolumeReceiver); lowering it does not. */
    @Test
    public void raisingTheVolumeUnmutesThePlayers() throws Exception {
        File audio = File.createTempFile("draft", ".m4a");
        Files.write(audio.toPath(), new byte[2048]);
        BeatClip draft = new BeatClip("d1", "", new Beat(), System.currentTimeMillis(), 3000, audio.getPath(), null, 1, 0, 0, "");
        Activity player = ScreenTestSupport.start(DraftPlayerActivity.class.getName(), new Intent().putExtra("xDraft", draft));
        // All players are muted first, so the loop starts from the muted state.
        PlaylistVideoHolder.MuteBroadcaster.broadcastMuteState(true);
        // Each pair is {previous, new} volume. With {4, 3} the volume is lowered, 3 < 4, so muted
        // must stay true. With {3, 4} it is raised, 4 < 3 is false, so muted must become false.
        for (int[] volume : new int[][] {{4, 3}, {3, 4}}) {
            player.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                    .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", volume[0]).putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", volume[1]));
            // The broadcast is handled on the main looper, so it is idled before the flag is read.
            ShadowLooper.idleMainLooper();
            assertEquals(volume[1] < volume[0], PlaylistVideoHolder.muted);
        }
    }
}
