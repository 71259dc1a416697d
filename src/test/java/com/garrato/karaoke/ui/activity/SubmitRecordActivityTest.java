package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import app.model2.Beat;
import app.model2.BeatClip;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Publishing: a draft's submit screen uploads the recording with its caption to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubmitRecordActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    private static Intent draftIntent() throws Exception {
        Beat beat = new Beat();
        beat.setBeatId("b1");
        beat.setTitle("Mua He Xanh (beat)");
        File audio = File.createTempFile("draft", ".m4a");
        Files.write(audio.toPath(), new byte[2048]);
        BeatClip draft = new BeatClip("d1", "u1", beat, System.currentTimeMillis(), 3000, audio.getPath(), null, 1, 0, 0, "");
        return SubmitRecordActivity.IntentBuilder.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), draft, null, null, null);
    }

    @Test
    public void uploadsTheDraft() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        Activity submit = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SubmitRecordActivity", draftIntent());
        ((EditText) submit.findViewById(R.id.caption)).setText("Hat vui");
        ((CheckBox) submit.findViewById(R.id.cBox)).setChecked(true);
        submit.findViewById(R.id.btnSubmit).performClick();
        ScreenTestSupport.waitFor(submit::isFinishing);

        Intent sharing = shadowOf(submit).getNextStartedActivity();
        assertEquals(RecordViralSharingActivity.class.getName(), sharing.getComponent().getClassName());
        KaraokeRecord record = sharing.getParcelableExtra("xRecord");
        assertNotNull(record.getRecordId());
        assertEquals("Hat vui", record.getDescription());
    }

    @Test
    public void asksToAgreeToTheTermsFirst() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        Activity submit = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SubmitRecordActivity", draftIntent());
        ((CheckBox) submit.findViewById(R.id.cBox)).setChecked(false);
        submit.findViewById(R.id.btnSubmit).performClick();
        ScreenTestSupport.waitFor(() -> false);
        assertFalse(submit.isFinishing());
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    @Test
    public void sendsASignedOutSingerToTheLogin() throws Exception {
        Activity submit = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.SubmitRecordActivity", draftIntent());
        ((CheckBox) submit.findViewById(R.id.cBox)).setChecked(true);
        submit.findViewById(R.id.btnSubmit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
    }
}
