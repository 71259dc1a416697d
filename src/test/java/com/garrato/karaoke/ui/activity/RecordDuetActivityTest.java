package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import backend.BackendServer;
import com.garrato.karaoke.R;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Singing the second part of a duet: the duet record screen opens from a record id and loads that record's beat. */
@RunWith(RobolectricTestRunner.class)
public class RecordDuetActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("karaoke.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void device() {
        RecordDevice.setUp();
    }

    @Test
    public void loadsTheRecordToSingWith() throws Exception {
        Activity duet = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordDuetActivity",
                new Intent().putExtra("rec_id", "r1"));
        TextView title = duet.findViewById(R.id.txtTitle);
        ScreenTestSupport.waitFor(() -> title.getText().length() > 0);
        assertEquals("Mua He Xanh (beat)", title.getText().toString());
    }
}
