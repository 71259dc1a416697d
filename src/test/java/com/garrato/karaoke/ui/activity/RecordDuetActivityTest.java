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
                new Intent().putExtra("rec_id", "r1"));
        TextView title = duet.findViewById(R.id.txtTitle);
        ScreenTestSupport.waitFor(() -> title.getText().length() > 0);
        assertEquals("Mua He Xanh (beat)", title.getText().toString());

        duet.findViewById(R.id.btnRecordStart).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        ScreenTestSupport.waitFor(() -> false);
        assertTrue(((RecordDuetActivity) duet).presenter.isReady());
        assertNull(shadowOf(duet).getNextStartedActivity());
    }
}
