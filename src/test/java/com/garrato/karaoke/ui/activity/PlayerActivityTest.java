package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.garrato.karaoke.R;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playing a record: the player loads the record named by id from the backend stand-in and shows its singer. */
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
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

    @Test
    public void playsARecordLoadedById() throws Exception {
        Activity player = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "r1"));
        TextView singer = player.findViewById(R.id.txtProfile);
        ScreenTestSupport.waitFor(() -> singer.getText().length() > 0);
        assertEquals("Lan Anh", singer.getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.error).getVisibility());
    }

    @Test
    public void showsTheErrorOfAnUnknownRecord() throws Exception {
        Activity player = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.PlayerActivity",
                new Intent().putExtra("xRecordId", "nothing"));
        View error = player.findViewById(R.id.error);
        ScreenTestSupport.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
    }
}
