package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.model2.BeatClip;
import com.garrato.karaoke.ZkApp;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;
import com.garrato.karaoke.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video editor: the mixed recording is exported, saved as a draft with its length, and goes on to be posted. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savesTheExportAsADraft() throws Exception {
        Intent mixed = RecordDevice.mixedRecording();
        Activity editor = ScreenTestSupport.start(VideoEditorActivity.class.getName(), mixed);
        ScreenTestSupport.waitFor(() -> false);
        ScreenTestSupport.tap(editor.findViewById(R.id.button));
        // The export runs at the machine's pace: wait up to 20 s for the editor to go on to posting the draft.
        for (int i = 0; i < 4 && !editor.isFinishing(); i++) ScreenTestSupport.waitFor(editor::isFinishing);
        Intent post = shadowOf(editor).getNextStartedActivity();
        assertEquals(SubmitRecordActivity.class.getName(), post.getComponent().getClassName());

        List<BeatClip> drafts = (List<BeatClip>) ZkApp.appComponent().getPreferences().getStatus().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, drafts.size());
        assertEquals("b1", drafts.get(0).getBeat().getBeatId());
        assertTrue(new File(drafts.get(0).getFilePath()).length() > 0);
        assertTrue(drafts.get(0).getDuration() > 0);
        assertEquals(drafts.get(0).getId(), ((BeatClip) post.getParcelableExtra("xDraft")).getId());
    }
}
