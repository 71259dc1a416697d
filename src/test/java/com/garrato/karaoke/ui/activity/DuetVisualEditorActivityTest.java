package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.debug.OptionDialogFragment;
import com.garrato.karaoke.R;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Editing a duet: the sung second part goes through the audio editor to the duet's visual editor, which exports it for publishing. */
@RunWith(RobolectricTestRunner.class)
public class DuetVisualEditorActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void opensTheSungDuet() throws Exception {
        RecordDevice.signIn(server, "0900000002");
        Activity duet = ScreenTestSupport.start(RecordDuetActivity.class.getName(), new Intent().putExtra("rec_id", "r1"));
        ScreenTestSupport.waitFor(() -> false);
        duet.findViewById(R.id.btnRecordStart).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ScreenTestSupport.waitFor(() -> false);
        // What the player does when the record ends: the second part is finished and kept.
        ((RecordDuetActivity) duet).presenter.playNext();
        for (int i = 0; i < 4 && !duet.isFinishing(); i++) ScreenTestSupport.waitFor(duet::isFinishing);
        Intent recorded = shadowOf(duet).getNextStartedActivity();

        Activity editor = ScreenTestSupport.start(AudioEditorActivity.class.getName(), recorded);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        editor.findViewById(R.id.btnNext).performClick();
        ShadowLooper.idleMainLooper();
        ((OptionDialogFragment) ((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("next_step")).onHide.invoke();
        ScreenTestSupport.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent visual = shadowOf(editor).getNextStartedActivity();
        assertEquals(DuetVisualEditorActivity.class.getName(), visual.getComponent().getClassName());

        Activity visualEditor = ScreenTestSupport.start(DuetVisualEditorActivity.class.getName(), visual);
        ScreenTestSupport.waitFor(() -> false);
        visualEditor.findViewById(R.id.btnFinish).performClick();
        ScreenTestSupport.waitFor(visualEditor::isFinishing);
        Intent submit = shadowOf(visualEditor).getNextStartedActivity();
        assertEquals(SubmitRecordActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("r1", submit.getStringExtra("xDuet"));
    }
}
