package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.garrato.karaoke.R;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Editing the audio: the finished recording opens the editor, whose "Next" mixes beat and voice for the video editor. */
@RunWith(RobolectricTestRunner.class)
public class AudioEditorActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        // Runs before each test, so both tests start from the same device setup before
        // recordedVoice is asked for.
        RecordDevice.setUp();
    }

    @Test
    public void mixesTheRecordingForTheNextStep() throws Exception {
        Intent recorded = RecordDevice.recordedVoice();
        // The recording's intent must already point at the editor, and the test then starts
        // exactly that intent, so a changed target fails here first.
        assertEquals(AudioEditorActivity.class.getName(), recorded.getComponent().getClassName());
        Activity editor = ScreenTestSupport.start(AudioEditorActivity.class.getName(), recorded);
        RecordDevice.waitForEditor(editor);

        ScreenTestSupport.tap(editor.findViewById(R.id.btnNext));
        // Next shows a dialog instead of moving on; idling the main looper lets the dialog come
        // up, so getLatestDialog returns it and not null.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ScreenTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.garrato.karaoke.R.id.btnPositive));
        // The mix is done after the tap returns, so the test polls with peek, which leaves the
        // intent queued for getNextStartedActivity below.
        ScreenTestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);

        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(VideoEditorActivity.class.getName(), next.getComponent().getClassName());
        // A non-empty file at the xAudio path shows that the mix was written, not only that a path
        // was passed on.
        assertTrue(new File(next.getStringExtra("xAudio")).length() > 0);
    }

    /** The bar's report opens the beat's report; "Sing again", confirmed, starts the recording over. */
    @Test
    public void reportsTheBeatOrSingsAgain() throws Exception {
        Activity editor = ScreenTestSupport.start(AudioEditorActivity.class.getName(), RecordDevice.recordedVoice());
        RecordDevice.waitForEditor(editor);

        ScreenTestSupport.tap(editor.findViewById(R.id.actionReport));
        assertEquals(BeatFeedbackActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        ScreenTestSupport.tap(editor.findViewById(R.id.btnRedo));
        ShadowLooper.idleMainLooper();
        ScreenTestSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive));
        assertEquals(RecordActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // A confirmed redo both starts the recorder and finishes the editor.
        assertTrue(editor.isFinishing());
    }
}
