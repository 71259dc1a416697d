package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.garrato.karaoke.R;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Singing the second part of a duet: the duet record screen opens from a record id, loads that record's beat and records over it. */
@RunWith(RobolectricTestRunner.class)
public class RecordDuetActivityTest extends BackendScreenTest {
    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void singsWithTheLoadedRecord() throws Exception {
        RecordDevice.signIn(server, "0900000002");
        Activity duet = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordDuetActivity",
                new Intent().putExtra("rec_id", "r4"));
        TextView title = duet.findViewById(R.id.txtTitle);
        ScreenTestSupport.waitFor(() -> title.getText().length() > 0);
        assertEquals("Dem Trang (beat)", title.getText().toString());

        // The record and its beat are downloaded first.
        com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl presenter =
                (com.garrato.karaoke.presenter.impl.RecordDuetPresenterImpl) ((RecordDuetActivity) duet).presenter;
        ScreenTestSupport.waitFor(() -> presenter.player != null);
        // A beat with no lyric still shows the partner (the half duet's singer) beside the singer, each name whole.
        assertEquals("Thu Ha", ((TextView) duet.findViewById(R.id.txtUserNameA)).getText().toString());
        assertEquals(1, ((TextView) duet.findViewById(R.id.txtUserNameB)).getLineCount());
        ScreenTestSupport.tap(duet.findViewById(R.id.btnRecordStart));
        // The recording starts once the count-down (3 s) ends.
        ScreenTestSupport.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return presenter.isReady();
        });
        assertTrue(presenter.isReady());
        assertNull(shadowOf(duet).getNextStartedActivity());
    }

    /** The camera side of a duet: singing with a video record films the singer too, and the duet goes through the editors to publishing. */
    @Test
    public void filmsTheCameraSideOfAVideoDuet() throws Exception {
        RecaptureDuetActivityTest.frontCamera();
        Activity editor = DuetVisualEditorActivityTest.sungDuetEditor("r3");
        String video = editor.getIntent().getStringExtra("xVideoB");
        assertTrue(video, video.endsWith(".mp4") && new java.io.File(video).isFile());
        DuetVisualEditorActivityTest.publish(editor, "Song ca co hinh");
        assertTrue(DuetVisualEditorActivityTest.publishedWith("r3", "Song ca co hinh"));
    }
}
