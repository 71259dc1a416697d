package com.garrato.karaoke.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import backend.BackendServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Singing over a beat: the record screen opens from a beat id as the deep link builds it and loads the beat. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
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
    public void opensFromABeatId() throws Exception {
        // What the manifest's start-up provider does on a device (Robolectric creates no providers).
        androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).initializeComponent(androidx.work.WorkManagerInitializer.class);
        // The server's settings as the splash screen caches them: the singer picks voice or video (voice first).
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("kara_cache", 0).edit()
                .putString("server_config", "{\"config\":{\"record\":{\"preferRecordMode\":0}}}").commit();
        // The device has room for a recording (the screen warns and stops under 300 MB).
        org.robolectric.shadows.ShadowStatFs.registerStats(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), 1 << 20, 1 << 19, 1 << 19);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Activity record = ScreenTestSupport.start("com.garrato.karaoke.ui.activity.RecordActivity",
                new Intent().putExtra("beatId", "b1"));
        android.widget.TextView title = record.findViewById(com.garrato.karaoke.R.id.txtTitle);
        ScreenTestSupport.waitFor(() -> title.getText().length() > 0);
        System.out.println("TITLE " + title.getText());
        record.findViewById(com.garrato.karaoke.R.id.btnRecordStart).performClick();
        for (int i = 0; i < 10; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); Thread.sleep(100); }
        com.garrato.karaoke.presenter.impl.RecordPresenterImpl p = (com.garrato.karaoke.presenter.impl.RecordPresenterImpl) ((RecordActivity) record).presenter;
        android.view.View cd = record.findViewById(com.garrato.karaoke.R.id.lytCountDownRecord); System.out.println("CD vis=" + cd.getVisibility() + " shown=" + cd.isShown() + " txt=" + ((android.widget.TextView) record.findViewById(com.garrato.karaoke.R.id.txtCountdownRecord)).getText());
        System.out.println("AFTER COUNTDOWN rec=" + p.recording + " avail=" + p.isAvailable() + " player=" + p.player);
        record.findViewById(com.garrato.karaoke.R.id.btnFinish).performClick();
        ScreenTestSupport.waitFor(() -> false);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) record).getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " " + f.getArguments());
        for (Intent n; (n = org.robolectric.Shadows.shadowOf(record).getNextStartedActivity()) != null; ) System.out.println("NEXT " + n + " " + n.getExtras());
        assertFalse(record.isFinishing());
    }
}
