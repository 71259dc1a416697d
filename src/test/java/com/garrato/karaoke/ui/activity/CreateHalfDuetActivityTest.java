package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.model2.KaraokeRecord;
import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.service.CreateHalfDuetService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A half duet made of the singer's own record: the service mixes the voice with the beat, uploads it and the created record comes back. */
@RunWith(RobolectricTestRunner.class)
public class CreateHalfDuetActivityTest extends BackendScreenTest {

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void makesAHalfDuetOfTheSingersRecord() throws Exception {
        RecordDevice.signIn(server, "0900000001");
        KaraokeRecord mine = ZkApp.AppComponentHolder.getAppComponent().musicApi().getRecordDetail("r1", 0).blockingGet();
        Activity create = ScreenTestSupport.start(CreateHalfDuetActivity.class.getName(),
                CreateHalfDuetActivity.IntentBuilder.createIntent(RuntimeEnvironment.getApplication(), mine, null));
        Intent work = shadowOf(create).getNextStartedService();
        assertEquals(CreateHalfDuetService.class.getName(), work.getComponent().getClassName());
        Robolectric.buildService(CreateHalfDuetService.class, work).create().startCommand(0, 1);
        for (int i = 0; i < 4 && !create.isFinishing(); i++) ScreenTestSupport.waitFor(create::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        KaraokeRecord halfDuet = shadowOf(create).getResultIntent().getParcelableExtra(CreateHalfDuetActivity.EXTRA_RECORD);
        // A half duet waits for partners.
        assertEquals(1, halfDuet.getDuetType());
    }
}
